/*
 * Extends the SDK's ApiMethodCall with language, region and secure-transport values, read from its
 * Builder when build() constructs the request.
 */
package app.vkapi

import com.vk.api.sdk.ApiMethodCall

class ExtendedApiRequest(builder: Builder) : ApiMethodCall(builder) {

	val language = builder.language

	val region = builder.region

	val secureTransport = builder.secureTransport

	class Builder : ApiMethodCall.Builder() {

		var language: String? = null

		var region: String? = null

		/**
		 * Stays false unless set before build(); language and region likewise stay null.
		 */
		var secureTransport: Boolean = false

		override fun build(): ApiMethodCall = ExtendedApiRequest(this)

		// Always switched off for these requests
		override fun withAuthorization(): ApiMethodCall.Builder {
			authorize = false
			return this
		}

		// Always switched off for these requests
		override fun withValidation(): ApiMethodCall.Builder {
			validate = false
			return this
		}
	}
}
