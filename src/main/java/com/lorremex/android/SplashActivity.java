/*
 * Configures the RBSplashActivity splash screen with a white background, a dark gray app name from
 * resources and the splash_image picture. After the base class's delay it opens ReadActivity and
 * finishes itself.
 */
package com.lorremex.android;

import android.app.Activity;
import android.graphics.Color;

import com.lorremex.core.activities.RBSplashActivity;

public class SplashActivity extends RBSplashActivity {

    @Override
    public int getSplashBackgroundColor() {
        return Color.WHITE;
    }

    @Override
    public int getAppNameTextColor() {
        return Color.DKGRAY;
    }

    @Override
    public int getSplashImageId() {
        return R.mipmap.splash_image;
    }

    @Override
    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public Class<? extends Activity> getTargetActivityClass() {
        return ReadActivity.class;
    }
}
