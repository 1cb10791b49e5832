package app.error2

import com.google.gson.annotations.SerializedName

/**
 * Error body fields bound by SerializedName keys; code and message may be null.
 */
data class BribeliaError(
	@SerializedName("status") val status: Int,
	@SerializedName("code") val code: String?,
	@SerializedName("message") val message: String?,
)
