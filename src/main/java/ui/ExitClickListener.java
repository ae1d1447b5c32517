/*
 * A dialog button listener that finishes the given activity whichever button it is attached to;
 * the int argument is ignored.
 */
package ui;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitClickListener implements DialogInterface.OnClickListener {

    final Activity activity;

    public ExitClickListener(Activity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
