/*
 * Runs one VkCall through the SDK's OkHttp executor, adding solved captcha parameters when
 * present. It packs the parsed body, headers, status and final URL into a SuperMethodResponse.
 */
package app.vkapi

import android.net.Uri
import app.dranevex.ApiCallArgs as CaptchaChainArgs
import com.vk.api.external.call.VkCall
import com.vk.api.sdk.okhttp.OkHttpExecutor
import okhttp3.CacheControl
import okhttp3.Request

fun OkHttpExecutor.executeCall(call: VkCall, chainArgs: CaptchaChainArgs?): SuperMethodResponse {
    var url = call.url

    // A solved captcha is sent back as query parameters of the same request
    if (chainArgs != null && chainArgs.hasCaptcha()) {
        url = Uri.parse(url)
                .buildUpon()
                .appendQueryParameter("captcha_key", chainArgs.captchaKey)
                .appendQueryParameter("captcha_sid", chainArgs.captchaSid)
                .build()
                .toString()
    }

    // FORCE_NETWORK skips any cached response; custom headers go through addHeader after the
    // provider's headers, so they add values rather than replace them.
    val request = Request.Builder()
            .headers(call.headersProvider())
            .cacheControl(CacheControl.FORCE_NETWORK)
            .url(url)
            .apply { call.customHeaders.forEach { addHeader(it.key, it.value) } }
            .build()

    val response = executeRequest(request)

    // The URL is read from the response's request, which can differ from the URL sent when
    // redirects were followed.
    return SuperMethodResponse(
            readResponseJson(response),
            response.headers,
            response.code,
            response.request.url.toString()
    )
}
