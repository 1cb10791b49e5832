/*
 * Mutable Gson holder for a screen name, page type and URL, all defaulting to empty strings.
 */
package app.analytics4

import com.google.gson.annotations.SerializedName

data class MediaScreenView(
    @SerializedName("screenName") var screenName: String = "",
    @SerializedName("pageType") var pageType: String = "",
    @SerializedName("url") var url: String = ""
)
