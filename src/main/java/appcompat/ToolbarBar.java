/*
 * An AppBar made by installing a Toolbar as the host activity's ActionBar and setting its title.
 * It also keeps a callback that invalidates the host's options menu.
 */
package appcompat;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

import bar.AppBar;

public class ToolbarBar extends AppBar {

    public final Runnable menuCallback;

    public ToolbarBar(Toolbar toolbar, CharSequence title, CompatDelegateImpl callback) {
        Activity activity = callback.host;
        activity.setActionBar(toolbar);
        // Read back after setActionBar, because the platform wraps the toolbar in its own
        // ActionBar object.
        actionBar = activity.getActionBar();
        actionBar.setTitle(title);
        menuCallback = activity::invalidateOptionsMenu;
    }
}
