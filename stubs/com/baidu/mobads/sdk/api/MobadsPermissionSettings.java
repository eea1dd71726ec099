// Stand-in for the Baidu ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.baidu.mobads.sdk.api;

/**
 * What device data the SDK may read; the stand-in reads none.
 */
public class MobadsPermissionSettings {

    public static void setPermissionReadDeviceID(boolean allowed) {
    }

    public static void setPermissionLocation(boolean allowed) {
    }

    public static void setPermissionStorage(boolean allowed) {
    }
}
