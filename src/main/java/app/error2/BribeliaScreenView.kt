package app.error2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Screen view fields bound by b_2 keys; all three are non-null.
 */
data class BribeliaScreenView(
	@b_2("screenName") val screenName: String,
	@b_2("pageType") val pageType: String,
	@b_2("url") val url: String,
)
