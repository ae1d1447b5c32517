/*
 * Layout params that carry a width and height for a custom view placed in a platform ActionBar.
 */
package appcompat;

import android.app.ActionBar;

public class BarLayoutParams extends ActionBar.LayoutParams {

    public BarLayoutParams(int width, int height) {
        super(width, height);
    }
}
