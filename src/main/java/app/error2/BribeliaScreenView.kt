package app.error2

import com.google.gson.annotations.SerializedName

/**
 * Screen view fields bound by SerializedName keys; all three are non-null.
 */
data class BribeliaScreenView(
	@SerializedName("screenName") val screenName: String,
	@SerializedName("pageType") val pageType: String,
	@SerializedName("url") val url: String,
)
