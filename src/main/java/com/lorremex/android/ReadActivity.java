/*
 * Points RbReadActivity at the assets file index.html as its article, and at AboutActivity for the
 * about menu item.
 */
package com.lorremex.android;

import android.app.Activity;

import com.lorremex.core.activities.RbReadActivity;

public class ReadActivity extends RbReadActivity {

    @Override
    public String getHtmlFileName() {
        return "index.html";
    }

    @Override
    public Class<? extends Activity> getAboutAppActivity() {
        return AboutActivity.class;
    }
}
