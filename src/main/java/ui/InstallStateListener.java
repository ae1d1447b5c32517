/*
 * An install-state listener that asks the activity's update manager to complete the update only
 * when the state is DOWNLOADED (11); every other state is ignored.
 */
package ui;

import com.e.table.MainActivity;

import java.util.function.IntConsumer;

public class InstallStateListener implements IntConsumer {

    static final int DOWNLOADED = 11;

    final MainActivity activity;

    public InstallStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(int state) {
        if (state == DOWNLOADED) {
            activity.updateManager.completeUpdate();
        }
    }
}
