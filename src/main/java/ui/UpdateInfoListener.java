/*
 * Receives the update-info bundle and starts a flexible update only when both "available" and
 * "flexible" are true. A missing key reads as false.
 */
package ui;

import android.os.Bundle;

import com.e.table.MainActivity;

import java.util.function.Consumer;

public class UpdateInfoListener implements Consumer<Bundle> {

    final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Bundle info) {
        if (info.getBoolean("available") && info.getBoolean("flexible")) {
            activity.updateManager.startFlexibleUpdate();
        }
    }
}
