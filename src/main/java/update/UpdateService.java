/*
 * Creates a ServiceConnector only when the Play Store package is installed and leaves connection
 * null otherwise. The static logger tags its messages AppUpdateService.
 */
package update;

import android.content.Context;

import logging.PlayLogger;

import service.ServiceConnector;

public class UpdateService {

    public static final PlayLogger logger = new PlayLogger("AppUpdateService");

    public final ServiceConnector connection;

    UpdateService(Context context) {
        connection = context.getPackageManager().getInstalledPackages(0).stream()
                .anyMatch(app -> app.packageName.equals("com.android.vending")) ? new ServiceConnector(context) : null;
    }
}
