// Stand-in for the ad SDK, which no registry here serves: only the members the app calls.
package com.bytedance.sdk.openadsdk;

/**
 * An ad request. The stand-in serves no ads, so it keeps nothing of what is asked for.
 */
public class AdSlot {

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
