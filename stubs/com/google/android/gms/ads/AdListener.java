/*
 * Stand-in for the AdListener of AdMob's SDK: the callbacks that the stand-in AdView makes.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
