/*
 * An AppBar over an ActionBar that already exists, handed in by the delegate.
 */
package appcompat;

import android.app.ActionBar;

import bar.AppBar;

public class DecorBar extends AppBar {

    DecorBar(ActionBar decorBar) {
        actionBar = decorBar;
    }
}
