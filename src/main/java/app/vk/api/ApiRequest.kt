/*
 * Builds a validated API request description from a mutable builder that can be filled by hand or
 * copied from a VKMethodCall.
 */
package app.vk.api

import com.vk.api.sdk.VKApiConfig
import com.vk.api.sdk.VKMethodCall

open class ApiRequest(builder: ApiRequestBuilder) {

    val accessToken: String?
    val method: String
    val version: String
    val args: HashMap<String, String>
    val needsLogin: Boolean
    val retryOnError: Boolean

    init {
        // A blank method or version is rejected at build time. Both default to "", so a builder
        // left unset always fails here.
        if (builder.method.isBlank()) {
            throw IllegalArgumentException("method is null or empty")
        }
        if (builder.version.isBlank()) {
            throw IllegalArgumentException("version is null or empty")
        }
        accessToken = builder.accessToken
        method = builder.method
        version = builder.version
        // The request keeps the builder's own map rather than a copy, so a later addArg on the
        // same builder is visible through args.
        args = builder.args
        val sendAsPost = builder.sendAsPost
        needsLogin = builder.needsLogin
        val silent = builder.silent
        retryOnError = builder.retryOnError
    }

    open class ApiRequestBuilder {
        var accessToken: String? = null
            /**
             * The token can change only through setAccessToken, which forCall also uses.
             */
            private set
        var method: String = ""
        var version: String = ""
        val args = HashMap<String, String>()
        var sendAsPost = false
        var needsLogin = false
        var silent = false
        var retryOnError = false

        init {
            val name = VKApiConfig.EndpointPathName.METHOD
        }

        open fun build() = ApiRequest(this)
        fun addArg(key: String, value: String) {
            args[key] = value
        }

        open fun setAccessToken(token: String?) {
            accessToken = token
        }

        open fun forCall(call: VKMethodCall): ApiRequestBuilder {
            method = call.method
            version = call.version
            // putAll merges the call's args into any added earlier; on a shared key, the call's
            // value wins.
            args.putAll(call.args)
            sendAsPost = call.sendAsPost
            setAccessToken(call.accessToken)
            needsLogin = call.needsLogin
            silent = call.silent
            retryOnError = call.retryOnError
            return this
        }
    }

}
