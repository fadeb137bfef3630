package com.lorremex.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class ThemeUtils {

    /**
     * @param colorIdentifier Id элемента стиля, где указан цвет в текущей теме.
     *                        Например, параметр <code>R.attr.colorPrimary</code> вернёт
     *                        значение цвета, указанного в этом параметре
     */
    public static int getThemeColor(Context context, int colorIdentifier) {
        // The attribute resolves against the context's current theme.
        TypedArray typedArray = context.obtainStyledAttributes(new int[] {colorIdentifier});
        // Returns 0, which is transparent, if the attribute is unset.
        int color = typedArray.getColor(0, 0);
        // The array goes back to a shared pool and must not be used after this.
        typedArray.recycle();

        return color;
    }

    /**
     * Изменяет цвет верхнего статус-бара (только на API 21 и выше)
     */
    public static void setStatusBarColor(Activity activity, int statusBarColor) {
        // Window.setStatusBarColor exists only from API 21. On older versions this call does
        // nothing.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // setStatusBarColor has an effect only when this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }
}
