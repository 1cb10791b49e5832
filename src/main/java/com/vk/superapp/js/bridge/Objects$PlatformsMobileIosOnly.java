/*
 * iPhone-only platform subset, app and messenger, which Gson maps to the annotated lowercase
 * strings.
 */
package com.vk.superapp.js.bridge;

import com.google.gson.annotations.SerializedName;

public enum Objects$PlatformsMobileIosOnly {
    @SerializedName(value="mobile_iphone")
    MOBILE_IPHONE,
    @SerializedName(value="mobile_iphone_messenger")
    MOBILE_IPHONE_MESSENGER;

}
