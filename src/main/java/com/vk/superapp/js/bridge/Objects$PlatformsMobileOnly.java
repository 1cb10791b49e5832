/*
 * Mobile-app subset of iPhone and Android with their messenger variants, mapped by Gson through
 * the annotated strings; neither web value is included.
 */
package com.vk.superapp.js.bridge;

import com.google.gson.annotations.SerializedName;

public enum Objects$PlatformsMobileOnly {
    @SerializedName(value="mobile_iphone")
    MOBILE_IPHONE,
    @SerializedName(value="mobile_iphone_messenger")
    MOBILE_IPHONE_MESSENGER,
    @SerializedName(value="mobile_android")
    MOBILE_ANDROID,
    @SerializedName(value="mobile_android_messenger")
    MOBILE_ANDROID_MESSENGER;

}
