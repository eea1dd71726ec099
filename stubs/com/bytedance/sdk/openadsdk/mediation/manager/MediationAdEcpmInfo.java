// Stand-in for the CSJ ad SDK (not served by any registry): only the members this app calls, no network, no real ads.
package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * The stand-in ads earn nothing: ecpm 0, from the csj network, in the slot they were asked for.
 */
public class MediationAdEcpmInfo {
    private final String slotId;

    MediationAdEcpmInfo(String slotId) {
        this.slotId = slotId;
    }

    public String getEcpm() {
        return "0";
    }

    public String getSdkName() {
        return "csj";
    }

    public String getSlotId() {
        return slotId;
    }
}
