/*
 * Creates a banner AdView with the id from RBApplication, gives it to the subclass through
 * addBanner, then loads an ad and passes the outcome on: a load calls showAd, a failure calls
 * hideAd.
 */
package com.lorremex.core.activities;

import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.lorremex.core.RBApplication;

/**
 * Loads a banner with the ad unit id from RBApplication. Subclasses place it and show or hide it.
 */
public abstract class AdsActivity extends AppCompatActivity {

    protected void initAdvertisment() {
        AdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(RBApplication.getAdMobBannerId());
        addBanner(adView);

        // The listener is set before loadAd because the AdView stub here reports inside loadAd,
        // and with no listener it would throw.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                showAd();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                hideAd();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public abstract void addBanner(AdView adView);

    public abstract void showAd();

    public abstract void hideAd();
}
