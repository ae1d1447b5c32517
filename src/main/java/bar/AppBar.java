/*
 * Base class for bars. Every instance method forwards to the platform ActionBar that a subclass
 * sets. A static slot holds the most recently delivered interstitial, which all screens share.
 */
package bar;

import ads.AdLoadRequest;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import appcompat.BarLayoutParams;

import common.RequestConfig;

import interstitial.FullScreenAd;

/** A platform ActionBar; also the interstitial slot that screens share. */
public abstract class AppBar {

    /**
     * Null until a load delivers an ad. Each delivered ad replaces the one before it.
     */
    public static FullScreenAd interstitial;

    /**
     * Must be set by the subclass constructor before any method below is called.
     */
    protected ActionBar actionBar;

    public static void loadInterstitial(Activity activity) {
        // The callback replaces the shared slot with whichever ad is delivered, however many loads
        // were started.
        FullScreenAd.load(activity, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdLoadRequest(new RequestConfig(12)), ad -> interstitial = ad);
    }

    public void setBackground(Drawable background) {
        actionBar.setBackgroundDrawable(background);
    }

    public void setCustomView(View view, BarLayoutParams params) {
        actionBar.setCustomView(view, params);
    }

    public void enableCustomDisplay() {
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public void updateTitleDisplay() {
        // Always turns the title off; it takes no flag.
        actionBar.setDisplayShowTitleEnabled(false);
    }

    public void setHomeAsUpEnabled(boolean enabled) {
        actionBar.setDisplayHomeAsUpEnabled(enabled);
    }

    public void updateDisplay() {
        // Always turns the home display on; it takes no flag.
        actionBar.setDisplayShowHomeEnabled(true);
    }

    public void hide() {
        actionBar.hide();
    }

    public void release() {
    }
}
