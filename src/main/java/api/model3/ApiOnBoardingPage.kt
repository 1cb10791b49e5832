/*
 * One onboarding page: background picture, title and text, each nullable.
 */
package api.model3

import com.google.gson.annotations.SerializedName

data class ApiOnBoardingPage(
    @SerializedName("backgroundPicture") val backgroundPicture: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
)
