/*
 * Lists all six platform values; Gson reads and writes each by its SerializedName string, and its
 * default enum adapter yields null for an unrecognized string.
 */
package com.vk.superapp.js.bridge;

import com.google.gson.annotations.SerializedName;

public enum Objects$PlatformsAll {
    @SerializedName(value="mobile_iphone")
    MOBILE_IPHONE,
    @SerializedName(value="mobile_iphone_messenger")
    MOBILE_IPHONE_MESSENGER,
    @SerializedName(value="mobile_android")
    MOBILE_ANDROID,
    @SerializedName(value="mobile_android_messenger")
    MOBILE_ANDROID_MESSENGER,
    @SerializedName(value="mobile_web")
    MOBILE_WEB,
    @SerializedName(value="desktop_web")
    DESKTOP_WEB;

}
