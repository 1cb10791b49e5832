/*
 * Gson-mapped onboarding page: background picture, title and body text, each nullable.
 */
package app.api.model4

import com.google.gson.annotations.SerializedName

data class ApiOnBoardingPage(
    @SerializedName("backgroundPicture")
    val backgroundPicture: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("text")
    val text: String?
)
