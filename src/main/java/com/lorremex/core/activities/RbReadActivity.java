/*
 * Shows an HTML article from the app's assets in a WebView with JavaScript enabled, with an ad
 * banner container and a menu for rating the app and opening the about screen. onCreate sets the
 * layout, looks up the views, runs the inherited ad setup, then loads the article. The ad hooks
 * add the banner to the adViewLayout container and show or hide it. Back steps through the WebView
 * history before closing the activity.
 */
package com.lorremex.core.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdView;
import com.lorremex.core.R;
import com.lorremex.core.utils.AppUtils;
import com.lorremex.core.utils.AssetsTextFileReader;

/**
 * Главная активити приложения. Эта активити содержит webView, загружающий html-файл.
 */

public abstract class RbReadActivity extends AdsActivity {

    private WebView mArticleWebView;
    private ViewGroup mAdViewLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rb_read);

        // initViews must run first, because the ad hooks and loadArticle dereference the two
        // fields it assigns.
        initViews();
        initAdvertisment();
        loadArticle();
    }

    private void initViews() {
        mAdViewLayout = findViewById(R.id.adViewLayout);
        mArticleWebView = findViewById(R.id.wvArticleView);

        // A plain WebViewClient makes clicked links load inside this WebView rather than in
        // another app, which is what builds the history used by onBackPressed.
        mArticleWebView.setWebViewClient(new WebViewClient());
        mArticleWebView.getSettings().setJavaScriptEnabled(true);
    }

    private void loadArticle() {
        String htmlContent = new AssetsTextFileReader(this).read(getHtmlFileName());

        // The asset base URL lets relative links, images and scripts in the HTML resolve against
        // the assets folder; the last argument is the URL recorded in history for this page. read
        // returns null if the file cannot be opened.
        mArticleWebView.loadDataWithBaseURL("file:///android_asset/", htmlContent, "text/html", "utf-8", "file:///android_asset/index.html");
    }

    @Override
    public void addBanner(AdView adView) {
        mAdViewLayout.addView(adView);
    }

    @Override
    public void showAd() {
        mAdViewLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideAd() {
        mAdViewLayout.setVisibility(View.GONE);
    }


    @Override
    public void onBackPressed() {
        // Each back press undoes one page visited inside the WebView; only at the first page does
        // it close the activity.
        if (mArticleWebView.canGoBack()) {
            mArticleWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.read_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Rate and about are treated as consumed; any other id falls through to the base class,
        // and its result is returned.
        boolean isItemHandled = true;
        int itemId = item.getItemId();
        if (itemId == R.id.rateApp) {
            AppUtils.rateThisApp(this);
        } else if (itemId == R.id.aboutApp) {
            startActivity(new Intent(this, getAboutAppActivity()));
        } else {
            isItemHandled = super.onOptionsItemSelected(item);
        }
        return isItemHandled;
    }

    /**
     * @return Имя html-файла, расположенного в папке 'assets', который содержит основное содержание книги
     */
    public abstract String getHtmlFileName();

    /**
     * @return Класс активити, открывающей справку по приложению
     */
    public abstract Class<? extends Activity> getAboutAppActivity();
}
