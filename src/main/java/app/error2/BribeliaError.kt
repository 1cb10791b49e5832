package app.error2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Error body fields bound by b_2 keys; code and message may be null.
 */
data class BribeliaError(
	@b_2("status") val status: Int,
	@b_2("code") val code: String?,
	@b_2("message") val message: String?,
)
