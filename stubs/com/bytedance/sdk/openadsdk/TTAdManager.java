// Stand-in for the ad SDK, which no registry here serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Hands out ad loaders. This stand-in has no ads: every request answers onError.
 */
public class TTAdManager {
    public static final int ERROR_NO_AD = 20001;

    public TTAdNative createAdNative(Context context) {
        return (adSlot, listener) -> listener.onError(ERROR_NO_AD, "no ad available");
    }
}
