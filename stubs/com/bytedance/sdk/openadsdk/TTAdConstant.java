// Stand-in for the ad SDK, which no registry here serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
