/*
 * Web-only platform subset, mobile and desktop web, mapped by Gson to the annotated strings.
 */
package com.vk.superapp.js.bridge;

import com.google.gson.annotations.SerializedName;

public enum Objects$PlatformsWebOnly {
    @SerializedName(value="mobile_web")
    MOBILE_WEB,
    @SerializedName(value="desktop_web")
    DESKTOP_WEB;

}
