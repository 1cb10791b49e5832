package app.api.model4

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so readers must handle a missing id, title or image.
 */
data class ApiAnswer(
    @b_2("id")
    val id: Long?,
    @b_2("title")
    val title: String?,
    @b_2("image")
    val image: String?,
)
