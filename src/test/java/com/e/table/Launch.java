/*
 * Test helpers used by AppTest, plus a runnable start test. installPlayStore fakes the Play Store
 * package and routes binds of the update action to a given UpdateStore. settle waits out the
 * messaging between threads, and start prints the main screen's text after launch.
 */
package com.e.table;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;

import com.android.vending.UpdateStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import service.ServiceConnector;

/** The start command's host (-Dtest=Launch). */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    static void installPlayStore(UpdateStore store) {
        var app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.android.vending";
        // Installing the package makes UpdateService see the Play Store and create a
        // ServiceConnector.
        shadowOf(app.getPackageManager()).installPackage(info);
        // Binding the update action now yields the store's Messenger binder, so the app's messages
        // reach the store's handleMessage on the main looper.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ServiceConnector.ACTION).setPackage(info.packageName),
                new ComponentName(info.packageName, "UpdateStore"), new Messenger(store).getBinder());
    }

    static void settle() throws InterruptedException {
        // Alternates main-looper idling with 10 ms sleeps, 50 times or about half a second. This
        // lets messages passing between the main thread and the connector's HandlerThread finish.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void start() throws Exception {
        // latestVersionCode comes from a system property and defaults to 1.
        installPlayStore(new UpdateStore(RuntimeEnvironment.getApplication(), Long.getLong("latestVersionCode", 1)));
        View screen = Robolectric.setupActivity(MainActivity.class).getWindow().getDecorView();
        settle();
        // Prints all the visible text of the main screen once it has settled.
        System.out.println(shadowOf(screen).innerText());
    }
}
