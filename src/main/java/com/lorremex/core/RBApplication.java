package com.lorremex.core;

import android.app.Application;

/** При необходимости, здесь можно переопределить метод {@link Application#onCreate()} */

public abstract class RBApplication extends Application {

    /**
     * This is null until onCreate runs. Code that reads it earlier gets null.
     */
    public static String mAdMobIdentifier;

    @Override
    public void onCreate() {
        super.onCreate();

        // Read once at startup. Later changes to the resource need a restart.
        mAdMobIdentifier = getAdMobIdentifier();
    }

    /**
     * Укажите здесь идентификатор вашего рекламного блока AdMob
     */
    public abstract String getAdMobIdentifier();

    public static String getAdMobBannerId() {
        return mAdMobIdentifier;
    }
}
