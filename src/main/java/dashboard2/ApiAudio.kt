/*
 * Gson-mapped audio item with id, duration, a stream link that has a default, and float frequency
 * values.
 */
package dashboard2

import com.google.gson.annotations.SerializedName

data class ApiAudio(
    @SerializedName("id")
    val id: String?,
    @SerializedName("duration")
    val duration: Int?,
    @SerializedName("link")
    val link: String? = "https://evrimex.io/204000817/master.m3u8",
    @SerializedName("frequencies")
    val frequencies: List<Float>?
)
