/*
 * Applies a drawer indicator to a Toolbar's navigation button, setting its icon and a
 * string-resource content description together.
 */
package appcompat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public class ToggleDelegate {

    final Toolbar toolbar;

    ToggleDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setIndicator(Drawable indicator, int description) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(description);
    }
}
