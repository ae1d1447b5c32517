/* Stand-in for the ad network's interstitial: loads at once, shows nothing. */
package interstitial;

import ads.AdLoadRequest;

import android.app.Activity;
import android.content.Context;

import java.util.function.Consumer;

public class FullScreenAd {

    public static void load(Context context, String adUnitId, AdLoadRequest request,
            Consumer<FullScreenAd> loaded) {
        loaded.accept(new FullScreenAd());
    }

    public void show(Activity activity) {
    }
}
