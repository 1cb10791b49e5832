/*
 * Data class of body measurements as nullable floats, with value-based equality and copy.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class ApiProfile(
    @SerializedName("height")
    val height: Float?,
    @SerializedName("weight")
    val weight: Float?,
    @SerializedName("shoeSize")
    val shoeSize: Float?
)
