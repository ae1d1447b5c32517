/*
 * A click listener that starts a plain-text ACTION_SEND whose text is the app's Play Store page
 * link, with no chooser; the int argument is ignored.
 */
package ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public class FabClickListener implements View.OnClickListener {

    final Activity activity;

    public FabClickListener(Activity activity, int unused) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.e.table"));
    }
}
