/*
 * Question author's name and location; only location has a default, a fixed non-empty string.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiQuestionAuthor(
    @SerializedName("name")
    val name: String?,
    @SerializedName("location")
    val location: String? = "Самара"
)
