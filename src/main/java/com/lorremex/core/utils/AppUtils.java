/*
 * Sends the user to this app's store listing, trying the store app's market: link first and the
 * store web page second.
 */
package com.lorremex.core.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

public class AppUtils {

    /**
     * Opens the app's page in the store app, or the store's web page where no app takes market: links.
     */
    public static void rateThisApp(Activity activity) {
        String packageName = activity.getPackageName();
        // startActivity throws ActivityNotFoundException when no app takes the Intent; the catch
        // then retries once with the https page.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
