// Stand-in for the Kuaishou ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {

        public Builder(long posId) {
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
