/* Stand-in for the ad network's SDK: initialising completes at once. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /**
     * Calls the listener at once, unlike the asynchronous SDK.
     */
    public static void a(Context context, Runnable listener) {
        listener.run();
    }
}
