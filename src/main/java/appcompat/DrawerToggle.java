/*
 * Drives a toolbar's navigation button for a drawer. A click flips the START-gravity drawer
 * between shown and hidden. Each drawer move then sets the indicator drawable's level and, through
 * a ToggleDelegate, the button's icon and content description.
 */
package appcompat;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.e.table.R;

public class DrawerToggle implements DrawerLayout.DrawerListener {

    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final Drawable indicator;
    /**
     * The open state is described with the close string and the closed state with the open string,
     * so the label names what the next click does.
     */
    public final int openStateDescription = R.string.navigation_drawer_close;
    public final int closedStateDescription = R.string.navigation_drawer_open;
    public boolean warnedNoIndicator;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        drawerLayout = drawer;
        delegate = new ToggleDelegate(toolbar);
        indicator = activity.getDrawable(android.R.drawable.ic_menu_sort_by_size);
        toolbar.setNavigationOnClickListener(v -> {
            // The lambda reads the drawer's state at click time, so each click flips it from
            // whatever it is now.
            View start = drawer.f(Gravity.START);
            drawer.setDrawerOpen(start, !DrawerLayout.o(start));
        });
    }

    public void setPosition(float position) {
        // Maps a 0..1 position onto the drawable level range 0..10000; for example, open (1) gives
        // level 10000 and closed (0) gives 0.
        indicator.setLevel((int) (position * 10000));
    }

    @Override
    public void onDrawerMoved(boolean open) {
        setPosition(open ? 1 : 0);
        delegate.setIndicator(indicator, open ? openStateDescription : closedStateDescription);
    }
}
