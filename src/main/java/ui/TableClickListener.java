/*
 * A row click listener that opens Main2Activity with the row position as the "key" string extra
 * and the row item's text as "ppp".
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.e.table.Main2Activity;

public class TableClickListener implements AdapterView.OnItemClickListener {

    final Activity activity;

    public TableClickListener(Activity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // For example, row 7 holding "Table of  7" sends key "7" and ppp "Table of  7".
        activity.startActivity(new Intent(activity, Main2Activity.class)
                .putExtra("key", String.valueOf(position))
                .putExtra("ppp", parent.getItemAtPosition(position).toString()));
    }
}
