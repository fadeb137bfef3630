/*
 * Gives RBApplication the banner ad unit id resource, which its onCreate stores for
 * getAdMobBannerId.
 */
package com.lorremex.android;

import com.lorremex.core.RBApplication;

public class MyApplication extends RBApplication {

    @Override
    public String getAdMobIdentifier() {
        return getResources().getString(R.string.banner_ad_unit_id);
    }
}
