/*
 * Holds a fitness level's id and name for Gson; Kotlin callers that omit id get a fixed default
 * string.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class FitnessLevel2(
    @SerializedName("id")
    val id: String? = "URN0YCJ7ZD",
    @SerializedName("name")
    val name: String?,
) {
    override fun toString(): String = "ApiFitnessLevel(id=$id, name=$name)"
}
