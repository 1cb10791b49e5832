/*
 * Carries height, weight and shoe size read from JSON, any of which may be null.
 */
package app.statistic.model

import com.google.gson.annotations.SerializedName

class BodyParameters(
    @SerializedName("height") val height: Float?,
    @SerializedName("weight") val weight: Float?,
    @SerializedName("shoeSize") val shoeSize: Float?
)
