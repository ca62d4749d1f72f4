package com.fenlatro.volume_bootster.csjads;

import com.bytedance.sdk.openadsdk.TTAdManager;

/**
 * Holds the ad SDK's manager for the whole app.
 */
public class TTAdManagerHolder {
    private static final TTAdManager sManager = new TTAdManager();

    public static TTAdManager get() {
        return sManager;
    }
}
