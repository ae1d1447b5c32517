/* Stand-in for Material's NavigationView (not served here): a list of its app:menu. */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;

import navigation.NavigationListener;

/**
 * A plain ListView of the menu's items, whereas Material's NavigationView is a FrameLayout that
 * draws a styled menu.
 */
public class NavigationView extends ListView {

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PopupMenu popup = new PopupMenu(context, this);
        popup.inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0));
        Menu menu = popup.getMenu();
        ArrayAdapter<MenuItem> items = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        for (int i = 0; i < menu.size(); i++) {
            items.add(menu.getItem(i));
        }
        setAdapter(items);
    }

    public void setNavigationItemSelectedListener(NavigationListener listener) {
        setOnItemClickListener((parent, view, position, id) ->
                listener.onOptionsItemSelected((MenuItem) getItemAtPosition(position)));
    }
}
