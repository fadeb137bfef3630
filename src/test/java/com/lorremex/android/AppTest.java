/*
 * Robolectric tests of app start-up: the banner id RBApplication keeps, the splash screen's views
 * and its timed switch to ReadActivity, how stopping and restarting the splash affect that switch,
 * and the empty categories layout.
 */
package com.lorremex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorremex.core.RBApplication;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void appStartKeepsTheBannerId() {
        // The id RBApplication hands out must equal the banner_ad_unit_id string once Robolectric
        // has created the application.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.banner_ad_unit_id),
                RBApplication.getAdMobBannerId());
    }

    @Test
    public void splashShowsItsViewsAndOpensReadActivityAfterTheDelay() {
        // Only onCreate, where the delay starts: the later lifecycle steps draw frames, which move the clock.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).create().get();
        ViewGroup layout = splash.findViewById(R.id.vgSplashScreenLayout);
        TextView name = splash.findViewById(R.id.tvAppName);
        ImageView image = splash.findViewById(R.id.ivSplashImage);
        // The cast fails with ClassCastException if the background is anything but a plain colour.
        assertEquals(Color.WHITE, ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        assertEquals(Color.DKGRAY, name.getCurrentTextColor());
        assertEquals(R.mipmap.splash_image, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Idling 2999 ms then 1 ms brackets the delay: nothing may start before 3000 ms, and the
        // start must come exactly then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
        // Besides starting ReadActivity, the splash must finish itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensNothingWhileStoppedAndWaitsAgainAfterRestart() {
        // setup runs create through resume, so the delay has begun before pause and stop.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.pause().stop();
        // A full 3000 ms passes while stopped with no start, so the pending start must be dropped
        // or held on stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart();
        // restart runs onRestart and onStart but not onResume, so the wait must be begun again in
        // one of those two for this start to come.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void categoriesOpensItsLayout() {
        CategoriesActivity categories = Robolectric.buildActivity(CategoriesActivity.class).setup().get();
        ViewGroup content = categories.findViewById(android.R.id.content);
        // The content root holds a single FrameLayout with no children.
        assertEquals(FrameLayout.class, content.getChildAt(0).getClass());
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }
}
