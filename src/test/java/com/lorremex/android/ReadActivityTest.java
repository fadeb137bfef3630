/*
 * Robolectric tests of ReadActivity, reached the way the app reaches it: the asset page it loads
 * into its WebView, the banner shown or hidden by the ad unit id, back handled by page history
 * first, and the rate and about menu items.
 */
package com.lorremex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorremex.core.RBApplication;
import com.lorremex.core.utils.AssetsTextFileReader;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    /**
     * Runs the splash through its 3000 ms delay and builds ReadActivity from the very Intent the
     * splash started, so the activity gets what it gets at runtime.
     */
    private static ReadActivity openFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        return Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheBookAndShowsTheBanner() {
        ReadActivity read = openFromSplash();
        WebView webView = read.findViewById(R.id.wvArticleView);
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(webView).getLastLoadDataWithBaseURL();
        // With this base URL, relative links and images in the page resolve against the assets
        // folder.
        assertEquals("file:///android_asset/", loaded.baseUrl);
        // AssetsTextFileReader drops the file's last line break, as UtilsTest shows, so the
        // expected data comes from the reader, not from the raw file.
        assertEquals(new AssetsTextFileReader(read).read("index.html"), loaded.data);
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        ViewGroup adViewLayout = read.findViewById(R.id.adViewLayout);
        assertTrue(adViewLayout.getChildAt(0) instanceof AdView);
        // The stub AdView reports a load inside loadAd, so the layout is already visible when
        // setup returns.
        assertEquals(View.VISIBLE, adViewLayout.getVisibility());
    }

    @Test
    public void hidesTheBannerWithoutAnAdUnitId() {
        // The static id is emptied before the read screen is built; the stub AdView reports an
        // empty id as a failed load, which leads to hideAd.
        RBApplication.mAdMobIdentifier = "";
        ReadActivity read = openFromSplash();
        assertEquals(View.GONE, read.findViewById(R.id.adViewLayout).getVisibility());
    }

    @Test
    public void backWalksThePageHistoryThenCloses() {
        ReadActivity read = openFromSplash();
        WebView webView = read.findViewById(R.id.wvArticleView);
        // The loaded page, then a followed link.
        shadowOf(webView).pushEntryToHistory("file:///android_asset/index.html");
        shadowOf(webView).pushEntryToHistory("file:///android_asset/index.html#chapter-2");

        read.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        // The first back must go to the WebView and leave the activity open.
        assertFalse(read.isFinishing());

        read.onBackPressed();
        assertTrue(read.isFinishing());
    }

    @Test
    public void rateOpensTheStoreAppOrElseTheStorePage() {
        ReadActivity read = openFromSplash();
        // Robolectric starts any Intent by default, so the market: link is the one taken.
        shadowOf(read).clickMenuItem(R.id.rateApp);
        assertEquals(Uri.parse("market://details?id=com.lorremex.android"),
                shadowOf(read).getNextStartedActivity().getData());

        Intent page = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.lorremex.android"));
        shadowOf(read.getPackageManager()).addResolveInfoForIntent(page, new ResolveInfo());
        // checkActivities makes startActivity throw ActivityNotFoundException for Intents nothing
        // resolves; only the web page is registered, so the market: link fails and the fallback
        // starts.
        shadowOf(read.getApplication()).checkActivities(true);
        shadowOf(read).clickMenuItem(R.id.rateApp);
        assertEquals(page.getData(), shadowOf(read).getNextStartedActivity().getData());
    }

    @Test
    public void aboutShowsTheIconNameAndDescription() {
        ReadActivity read = openFromSplash();
        shadowOf(read).clickMenuItem(R.id.aboutApp);
        Intent intent = shadowOf(read).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        ImageView icon = about.findViewById(R.id.ivAppIcon);
        assertEquals(R.mipmap.ic_launcher, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(about.getString(R.string.app_name),
                ((TextView) about.findViewById(R.id.tvAppName)).getText().toString());
        assertEquals(about.getString(R.string.app_description),
                ((TextView) about.findViewById(R.id.tvAppDescription)).getText().toString());
    }
}
