package com.lorremex.core.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorremex.core.R;

/** При необходимости, здесь можно переопределить методы
 *  {@link RBSplashActivity#getSplashScreenDelayTimeMs()}
 */
public abstract class RBSplashActivity extends AppCompatActivity {

    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rb_splash);

        // Views are filled before the delayed start is posted, so the subclass getters run during
        // onCreate.
        initViews();
        openMainScreen();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        openMainScreen();
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacksAndMessages(null);
    }

    private void initViews() {
        // These assume the layout has these ids with these view types. Otherwise this throws a
        // ClassCastException or NullPointerException.
        ViewGroup vgSplashScreenLayout = findViewById(R.id.vgSplashScreenLayout);
        ImageView ivSplashImage = findViewById(R.id.ivSplashImage);
        TextView tvAppName = findViewById(R.id.tvAppName);

        vgSplashScreenLayout.setBackgroundColor(getSplashBackgroundColor());
        tvAppName.setTextColor(getAppNameTextColor());
        ivSplashImage.setImageResource(getSplashImageId());
        tvAppName.setText(getAppName());
    }

    private void openMainScreen() {
        // The runnable is removed in onStop and posted again in onRestart, so the target opens
        // only while the splash is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The splash is finished, so back from the target does not return to it.
                startActivity(new Intent(RBSplashActivity.this, getTargetActivityClass()));
                finish();
            }
        }, getSplashScreenDelayTimeMs());
    }

    /**
     * @return Цвет фона сплеш-скрина
     */
    public abstract int getSplashBackgroundColor();

    /**
     * @return Цвет текста "название приложения" на сплеш-скрине
     */
    public abstract int getAppNameTextColor();

    /**
     * @return Идентификатор изображения, которое будет показано на сплеш-скрине
     */
    public abstract int getSplashImageId();

    /**
     * @return Строка с названием приложения
     */
    public abstract String getAppName();

    /**
     * @return Класс активити, на которое осуществится переход сразу после сплеш-скрина
     */
    public abstract Class<? extends Activity> getTargetActivityClass();

    /**
     * @return Время, в течении которого нужно удерживать сплеш-скрин (в мс)
     */
    public long getSplashScreenDelayTimeMs() {
        // The default is 3000 ms, which is 3 seconds.
        return 3000;
    }
}
