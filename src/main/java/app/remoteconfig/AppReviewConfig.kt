/*
 * Gson-mapped holder for app review settings. Every field is nullable, so a key missing from the
 * JSON reads back as null through its getter.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

class AppReviewConfig(
    @SerializedName("appOpenCount")
    private val appOpenCount: Int?,
    @SerializedName("interval")
    private val interval: Int?,
    @SerializedName("viewAmount")
    private val viewAmount: Int?
) {

    fun getAppOpenCount(): Int? = appOpenCount

    fun getInterval(): Int? = interval

    fun getViewAmount(): Int? = viewAmount
}
