/*
 * Gson fills response from the body's "response" key, or leaves it null.
 */
package app.api.request

import com.google.gson.annotations.SerializedName

data class RootResponseDto<T>(
	@SerializedName("response")
	val response: T?,
)
