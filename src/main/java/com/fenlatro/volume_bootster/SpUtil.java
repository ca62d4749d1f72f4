package com.fenlatro.volume_bootster;

import android.content.Context;
import android.content.SharedPreferences;

import com.fenlatro.volume_bootster.common.Const;

/**
 * The app's stored settings, in the private "data" preferences.
 */
public class SpUtil {
    private static final String KEY_AD = "ad";
    private static final String KEY_THEME = "theme";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * Whether a rewarded video is asked for before a theme changes; off until stored.
     */
    public static boolean getAd(Context context) {
        return getPreferences(context).getBoolean(KEY_AD, false);
    }

    /**
     * The chosen theme's position in the themes list, the default look until one is chosen.
     */
    public static int getTheme(Context context) {
        return getPreferences(context).getInt(KEY_THEME, Const.TYPE_VOLUME_CONTROL_DEFAULT);
    }

    public static void setTheme(Context context, int theme) {
        getPreferences(context).edit().putInt(KEY_THEME, theme).apply();
    }
}
