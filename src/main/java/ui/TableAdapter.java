/*
 * An ArrayAdapter that shows each item's toString in the platform's one-line list row.
 */
package ui;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public class TableAdapter extends ArrayAdapter<Object> {

    public TableAdapter(Context context, List<Object> items) {
        super(context, android.R.layout.simple_list_item_1, items);
    }
}
