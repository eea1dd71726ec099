/*
 * Holds one public constant, the tag string for ad logging.
 */
package com.dalbedex.dali.ui.activity.ad.utils;

public class Const {
    /**
     * 广告TAG
     */
    public static final String TAG = "CSJ.广告TAG";
}
