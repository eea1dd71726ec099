// Stand-in for the Kuaishou ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.kwad.sdk.api;

public class SdkConfig {
    private final KsInitCallback startCallback;

    private SdkConfig(KsInitCallback startCallback) {
        this.startCallback = startCallback;
    }

    KsInitCallback getStartCallback() {
        return startCallback;
    }

    public static class Builder {
        private KsInitCallback startCallback;

        public Builder appId(String appId) {
            return this;
        }

        public Builder appName(String appName) {
            return this;
        }

        public Builder showNotification(boolean show) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setStartCallback(KsInitCallback startCallback) {
            this.startCallback = startCallback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(startCallback);
        }
    }
}
