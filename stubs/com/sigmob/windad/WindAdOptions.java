// Stand-in for the Sigmob ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.sigmob.windad;

public class WindAdOptions {

    public WindAdOptions(String appId, String appKey) {
    }

    public void setCustomController(WindCustomController customController) {
    }
}
