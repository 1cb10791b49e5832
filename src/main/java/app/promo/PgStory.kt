/*
 * Gson model of a story. The property header maps to the JSON name "name", and the nullable
 * duration and url are marked OmitFromOutput.
 */
package app.promo

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class PgStory(
    @SerializedName("id")
    private val id: String,
    @SerializedName("name")
    private val header: String,
    @OmitFromOutput
    @SerializedName("duration")
    private val duration: Long?,
    @OmitFromOutput
    @SerializedName("url")
    private val url: String?
)
