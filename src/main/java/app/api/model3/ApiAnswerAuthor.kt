/*
 * Carries an answer author's name and hint; either may be absent.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiAnswerAuthor(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("hint")
    val hint: String? = null
)
