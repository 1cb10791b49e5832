/*
 * Android-only platform subset, app and messenger, which Gson maps to the annotated lowercase
 * strings.
 */
package com.vk.superapp.js.bridge;

import com.google.gson.annotations.SerializedName;

public enum Objects$PlatformsMobileAndroidOnly {
    @SerializedName(value="mobile_android")
    MOBILE_ANDROID,
    @SerializedName(value="mobile_android_messenger")
    MOBILE_ANDROID_MESSENGER;

}
