/*
 * Plays the app's start-up through Robolectric as one test and prints what the screens show
 * instead of asserting it.
 */
package com.lorremex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.lorremex.core.activities.RBSplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the host's part. It opens the launcher activity that the manifest names, lets
 * the splash delay pass, opens the activity that the splash started and prints what they show.
 * Run it with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The launch Intent comes from the manifest Robolectric loads; it is null with no launcher
        // activity, and open then throws NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launch);
        System.out.println("Splash shows: " + ((TextView) splash.findViewById(R.id.tvAppName)).getText());

        // The wait is read from the splash, not fixed, and the cast fails unless the launcher
        // activity extends RBSplashActivity.
        shadowOf(Looper.getMainLooper()).idleFor(
                Duration.ofMillis(((RBSplashActivity) splash).getSplashScreenDelayTimeMs()));
        // If the splash started nothing this is null and open throws.
        Activity read = open(shadowOf(splash).getNextStartedActivity());
        WebView webView = read.findViewById(R.id.wvArticleView);
        System.out.println("Read screen loaded:\n" + shadowOf(webView).getLastLoadDataWithBaseURL().data);
        System.out.println("Banner shows: "
                + (read.findViewById(R.id.adViewLayout).getVisibility() == View.VISIBLE));
    }

    /**
     * Loads the class the Intent names, so one helper opens any screen; asSubclass throws
     * ClassCastException for a class that is not an Activity.
     */
    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }
}
