// Stand-in for the CSJ ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int VERTICAL = 1;
}
