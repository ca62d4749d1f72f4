/*
 * Shows toast messages through one shared static Toast; a non-null context builds a fresh one on
 * the application context, while a null context reuses the last one built.
 */
package com.fenlatro.volume_bootster.csjads;

import android.content.Context;
import android.widget.Toast;

public final class TToast {

    private static Toast sToast;

    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String text, int duration) {
        Toast toast = getToast(context);
        if (toast != null) {
            toast.setDuration(duration);
            toast.setText(text);
            toast.show();
        }
    }

    private static Toast getToast(Context context) {
        if (context == null) {
            return sToast;
        }
        sToast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return sToast;
    }

    /**
     * After reset, show with a null context does nothing until a context is given again.
     */
    public static void reset() {
        sToast = null;
    }
}
