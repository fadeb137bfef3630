/*
 * Supplies the launcher icon and the app name and description string resources to RBAboutActivity
 * through its three overriding getters.
 */
package com.lorremex.android;

import com.lorremex.core.activities.RBAboutActivity;

public class AboutActivity extends RBAboutActivity {

    @Override
    public int getAppIconResId() {
        return R.mipmap.ic_launcher;
    }

    @Override
    public String getAppName() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    public String getAppDescription() {
        return getResources().getString(R.string.app_description);
    }
}
