// Stands in for the VK API SDK's OkHttp request executor (com.vk.api.sdk.okhttp.OkHttpExecutor, not served): what the
// tree's call executor and logging installer use of it, running a request on the configured client, reading an
// answer's body as JSON (an empty body gives null) and making the interceptor that writes requests to the API's
// logger (each line after the prefixer's prefix; with credentials filtered, tokens and keys are hidden).
package com.vk.api.sdk.okhttp

import com.vk.api.sdk.utils.log.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject

open class OkHttpExecutor(val config: OkHttpExecutorConfig) {
    fun executeRequest(request: Request): Response = config.okHttpClient.newCall(request).execute()

    fun readResponseJson(response: Response): JSONObject? {
        val body = response.body?.string()
        return if (body.isNullOrEmpty()) null else JSONObject(body)
    }

    fun createLoggingInterceptor(filterCredentials: Boolean, logger: Logger, prefixer: LoggingPrefixer): Interceptor {
        val interceptor = HttpLoggingInterceptor { message ->
            val line = if (filterCredentials) CREDENTIALS.replace(message, "$1=<HIDE>") else message
            logger.log(Logger.LogLevel.DEBUG, prefixer.getPrefix() + line, null)
        }
        interceptor.level = HttpLoggingInterceptor.Level.BODY
        return interceptor
    }

    private companion object {
        val CREDENTIALS = Regex("(access_token|key|client_secret|password)=[^&\\s\"]*")
    }
}
