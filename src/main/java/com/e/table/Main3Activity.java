/*
 * Shows an about screen of five text blocks from string resources, with the bar hidden and a
 * banner ad loaded into the layout's AdView. Before the text is filled, onCreate checks
 * connectivity. When no network is active, or the active one is neither connected nor connecting,
 * it opens a dialog. Its Refresh button restarts this activity with its own intent, and its Exit
 * button finishes the activity and ends the process. System back follows the same interstitial
 * flow as the table screen: the ad in the static AppBar.interstitial slot is shown once, the slot
 * is cleared and a new load starts.
 */
package com.e.table;

import ads.AdDimension;
import ads.AdLoadRequest;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import appcompat.CompatActivity;

import bar.AppBar;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import common.RequestConfig;

import interstitial.FullScreenAd;

import ui.AdsInitListener;
import ui.ScrollTouchListener;

public class Main3Activity extends CompatActivity {

    /**
     * Exit status that the dialog's Exit button passes to System.exit.
     */
    public static final int ZERO = 0 ;
    public TextView firstText,secondText,thirdText,fourthText,fifthText;

    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main3);

        getBar().hide();

        MobileAds.a(this, new AdsInitListener());


        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdDimension.DEFAULT);
        mAdView.setAdUnitId("YOUR_ABOUT_AD_UNIT_ID");

        adView = findViewById(R.id.ad_View3);


        AdLoadRequest adRequest = new AdLoadRequest(new RequestConfig(12));

        adView.a(adRequest);


        // Network Failed Dialog Box


        ConnectivityManager connectivityManagerFailed = (ConnectivityManager) this
                .getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // Check for network connections
        if (connectivityManagerFailed.getActiveNetworkInfo() == null ||
                !connectivityManagerFailed.getActiveNetworkInfo().isConnectedOrConnecting()) {


            // The null test on the active network comes first, so isConnectedOrConnecting is never
            // called on null.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(Main3Activity.this);

            alertDialog.setTitle("No InterNet Connection :");

            alertDialog.setMessage("Do you want to close this application");


            // Add buttons

            alertDialog.setPositiveButton("Refresh", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Calling finish and then startActivity(getIntent()) relaunches the screen
                    // with the same intent, so the connectivity check runs again in a fresh
                    // instance.
                    finish();
                    startActivity(getIntent());

                }
            }).setNegativeButton("Exit", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    finish();
                    // Finishes the activity and then terminates the whole process with status 0.
                    System.exit(ZERO);

                }
            });

            final AlertDialog dialog = alertDialog.create();

            // Showing the dialog does not stop onCreate, so the texts and the scroll listener are
            // still set up behind it.
            dialog.show();

        }


        // The five views are matched in order to the strings str_one through str_five.
        firstText = findViewById(R.id.id_one);
        secondText = findViewById(R.id.id_two);
        thirdText = findViewById(R.id.id_three);
        fourthText = findViewById(R.id.id_four);
        fifthText  = findViewById(R.id.id_five);

        firstText.setText(R.string.str_one);
        secondText.setText(R.string.str_two);
        thirdText.setText(R.string.str_three);
        fourthText.setText(R.string.str_four);
        fifthText.setText(R.string.str_five);


        ScrollView scrollView = findViewById(R.id.about_scroll_view);


   scrollView.setOnTouchListener(new ScrollTouchListener(this,0));


    }

    @Override
    public final void onBackPressed() {

        FullScreenAd mInterstitialAd = AppBar.interstitial;
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Main3Activity.this);
            super.onBackPressed();
            // The slot is cleared after the ad is shown so the same ad cannot appear twice, and a
            // fresh load is started for the next screen.
            AppBar.interstitial = null;


            AppBar.loadInterstitial(Main3Activity.this);
        } else {

            super.onBackPressed();
        }


    }
}
