package com.fenlatro.volume_bootster.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DialogUtils {

    /**
     * Asks the user to rate the app; the positive button opens url, the other only closes the
     * dialog.
     */
    public static void showRateApp(Context context, String url) {
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("Enjoying the app? Please rate it on the store.")
                .setPositiveButton("Rate now", (dialog, which) -> DensityUtils.goToLink(context, url))
                .setNegativeButton("Later", null)
                .show();
    }
}
