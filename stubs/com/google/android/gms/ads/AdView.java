/* Stand-in for the ad network's banner: keeps its request, shows nothing. */
package com.google.android.gms.ads;

import ads.AdDimension;
import ads.AdLoadRequest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdLoadRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored here, while the Mobile Ads AdView keeps its size.
     */
    public void setAdSize(AdDimension size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void a(AdLoadRequest request) {
        this.request = request;
    }
}
