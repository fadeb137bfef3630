/*
 * Stand-in for the AdView of AdMob's SDK, which the registries here don't serve; no ad service is
 * rebuilt. loadAd reaches no server: with an ad unit id it reports the banner loaded and shows a
 * plain placeholder of one colour at the banner's size; with none it reports an invalid request.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private AdSize mAdSize;
    private String mAdUnitId;
    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        mAdSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Answers at once with no server call; AdMob's AdView loads asynchronously and calls the
        // listener later.
        if (mAdUnitId == null || mAdUnitId.isEmpty()) {
            mAdListener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST);
        } else {
            setBackgroundColor(Color.LTGRAY);
            mAdListener.onAdLoaded();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(mAdSize.getWidth() * density), widthMeasureSpec),
                resolveSize(Math.round(mAdSize.getHeight() * density), heightMeasureSpec));
    }
}
