package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults apply only when an argument is omitted; passing null keeps null.
 */
data class ApiAnswerAuthor(
    @b_2("name")
    val name: String? = null,
    @b_2("hint")
    val hint: String? = null
)
