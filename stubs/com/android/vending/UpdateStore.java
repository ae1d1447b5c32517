/* Stand-in for the Play Store's update service: 1 update info; 2 start, DOWNLOADED (11); 3 complete, INSTALLED (4). */
package com.android.vending;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Update-info replies always say flexible; start and complete requests just return fixed statuses,
 * downloading or installing nothing.
 */
public class UpdateStore extends Handler {

    final Context context;
    final long latestVersionCode;

    public UpdateStore(Context context, long latestVersionCode) {
        super(Looper.getMainLooper());
        this.context = context;
        this.latestVersionCode = latestVersionCode;
    }

    @Override
    public void handleMessage(Message request) {
        Message reply = Message.obtain(null, 0, request.what == 2 ? 11 : 4, 0);
        try {
            if (request.what == 1) {
                reply.getData().putBoolean("available", latestVersionCode > context
                        .getPackageManager().getPackageInfo(request.getData().getString("package"), 0)
                        .getLongVersionCode());
                reply.getData().putBoolean("flexible", true);
            }
            request.replyTo.send(reply);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
