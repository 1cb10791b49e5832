package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * location defaults only when omitted; name must always be passed.
 */
data class ApiQuestionAuthor(
    @b_2("name")
    val name: String?,
    @b_2("location")
    val location: String? = "Самара"
)
