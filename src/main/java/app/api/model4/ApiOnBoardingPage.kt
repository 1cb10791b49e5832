package app.api.model4

import com.google.gson.annotations.SerializedName as b_2

/**
 * No field has a default, so every argument must be passed, even if null.
 */
data class ApiOnBoardingPage(
    @b_2("backgroundPicture")
    val backgroundPicture: String?,
    @b_2("title")
    val title: String?,
    @b_2("text")
    val text: String?
)
