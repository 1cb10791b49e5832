/*
 * Single-value platform set holding only desktop web, which Gson serializes as desktop_web.
 */
package com.vk.superapp.js.bridge;

import com.google.gson.annotations.SerializedName;

public enum Objects$PlatformsWebDesktopOnly {
    @SerializedName(value="desktop_web")
    DESKTOP_WEB;

}
