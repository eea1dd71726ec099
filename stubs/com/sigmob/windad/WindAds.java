// Stand-in for the Sigmob ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;

/**
 * The shared SDK object; the stand-in needs neither the options nor the user settings.
 */
public class WindAds {
    private static final WindAds sharedAds = new WindAds();

    public static WindAds sharedAds() {
        return sharedAds;
    }

    /**
     * The stand-in needs no permission, so it asks for none.
     */
    public static void requestPermission(Activity activity) {
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        return true;
    }

    public void setDebugEnable(boolean debugEnable) {
    }

    public void setUserAge(int age) {
    }

    public void setAdult(boolean adult) {
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
    }

    public void setIsAgeRestrictedUser(int status) {
    }

    public void setUserGDPRConsentStatus(int status) {
    }
}
