package com.fenlatro.volume_bootster;

import android.app.Activity;

import com.fenlatro.volume_bootster.utils.DialogUtils;

/**
 * Asks the user to rate the app on its store page.
 */
public class RateApp {

    public static void show(Activity activity) {
        DialogUtils.showRateApp(activity, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
    }
}
