/*
 * Shows a multiplication table for a number passed in the launching intent, under a custom bar
 * title also taken from the intent, with a banner ad below. onCreate reads the "key" extra as the
 * number and the "ppp" extra as the title, then fills one text view with ten rows. Leaving by
 * system back or by the bar's home button shows the interstitial held in the static
 * AppBar.interstitial slot when one is ready. It then clears that slot and asks AppBar to load the
 * next one, so each loaded ad is shown at most once.
 */
package com.e.table;

import ads.AdDimension;
import ads.AdLoadRequest;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import appcompat.BarLayoutParams;
import appcompat.CompatActivity;

import bar.AppBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.RequestConfig;

import interstitial.FullScreenAd;

import ui.AdsInitListener;
import ui.TextTouchListener;

public class Main2Activity extends CompatActivity {
    public TextView resultView;
    public AdView adView;
    /**
     * Loop state for the table: multiplier runs from 1 to 10, and product holds number times
     * multiplier for the current row.
     */
    public int product,multiplier;


    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main2);

        resultView = findViewById(R.id.id2);


        MobileAds.a(this, new AdsInitListener());


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdDimension.DEFAULT);
        mAdView.setAdUnitId("YOUR_TABLE_AD_UNIT_ID");

        adView = findViewById(R.id.ad_View2);


        AdLoadRequest adRequest = new AdLoadRequest(new RequestConfig(12));

        // The banner request goes to the AdView from the layout.
        adView.a(adRequest);


        resultView.setOnTouchListener(new TextTouchListener(0));
        final ScrollView scrollView = findViewById(R.id.scrollView);


        // Both extras must be present, because getExtras() is dereferenced without a check.
        String str = getIntent().getExtras().getString("key");
        String title = getIntent().getExtras().getString("ppp");


        Drawable background = getResources().getDrawable(R.drawable.barbcgr);//this is my design bar background color in my drawable directory.

      AppBar bar = getBar();

        bar.setBackground(background);

        View barView = getLayoutInflater().inflate(R.layout.table_bar_design,null);

        BarLayoutParams cent = new BarLayoutParams
                (ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        cent.gravity = Gravity.CENTER;

        TextView titleView = barView.findViewById(R.id.id50);
        titleView.setText(title);

        // The inflated bar layout is attached centred and at the bar's full height, with its title
        // view already set to the "ppp" extra.
        bar.setCustomView(barView,cent);


        bar.enableCustomDisplay();

        bar.updateTitleDisplay();
        bar.setHomeAsUpEnabled(true);


        bar.updateDisplay();


        // A non-numeric "key" extra makes parseInt throw NumberFormatException here, before any
        // row is written.
        int number = Integer.parseInt(str);

        multiplier = 1;
        while (multiplier<=10){


            product = number*multiplier;

            // Each row ends with two newlines, leaving a blank line between rows; for number 7 the
            // rows run from "7 X 1 = 7" to "7 X 10 = 70".
            resultView.append(number+" X "+multiplier+" = "+product+ "\n"  +"\n");

            multiplier++;


        }



    }


    @Override
    public final void onBackPressed() {

        FullScreenAd mInterstitialAd = AppBar.interstitial;
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Main2Activity.this);
            super.onBackPressed();
            // Clearing the shared slot before reloading keeps another screen from showing the same
            // ad again.
            AppBar.interstitial = null;


            AppBar.loadInterstitial(Main2Activity.this);
        } else {

            super.onBackPressed();
        }


    }

       @Override


    public final boolean onOptionsItemSelected(MenuItem item) {

        //When we click on back btn then moving back to previous activity with the help of this method

        if (item.getItemId() == android.R.id.home) {

            FullScreenAd mInterstitialAd = AppBar.interstitial;
            if (mInterstitialAd != null) {


                mInterstitialAd.show(Main2Activity.this);
                AppBar.interstitial = null;
                AppBar.loadInterstitial(Main2Activity.this);
            } else {

                this.finish();

            }
            this.finish();
        }
        // Only the home item is handled above, and every item, handled or not, still reaches this
        // superclass call.
        return super.onOptionsItemSelected(item);
    }
}
