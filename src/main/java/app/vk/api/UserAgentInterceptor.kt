/*
 * Sets the User-Agent header on each outgoing request to the provider's value.
 */
package app.vk.api

import com.vk.api.sdk.utils.DefaultUserAgent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import useragent.UserAgentProvider

class UserAgentInterceptor(userAgent: DefaultUserAgent) : Interceptor {

    val userAgent: UserAgentProvider = userAgent

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any User-Agent already on the request instead of adding a second one.
        return chain.proceed(
            original.newBuilder()
                .header("User-Agent", userAgent.userAgent)
                .build()
        )
    }
}
