package app.training.model

import com.google.gson.annotations.SerializedName

/**
 * Either bound may be null when it is absent from the parsed data.
 */
data class TrainingsTagRange2(
        @SerializedName("min") val min: Int?,
        @SerializedName("max") val max: Int?
) {
    // Text form uses the API model name
    override fun toString(): String = "ApiTrainingsTagRange(min=$min, max=$max)"
}
