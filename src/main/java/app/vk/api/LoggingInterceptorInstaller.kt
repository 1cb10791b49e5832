/*
 * Adds the executor's logging interceptor to an OkHttp builder only when the configured logger's
 * level is not NONE, using the credential filter, logger and prefixer from the API config. It
 * returns the same builder so the call can be chained.
 */
package app.vk.api

import com.vk.api.sdk.okhttp.OkHttpExecutor
import com.vk.api.sdk.utils.log.Logger
import okhttp3.OkHttpClient

class LoggingInterceptorInstaller(val executor: OkHttpExecutor) {

    fun addLoggingInterceptor(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        if (Logger.LogLevel.NONE != executor.config.apiConfig.logger.getLogLevel().getValue()) {
            val apiConfig = executor.config.apiConfig
            builder.addInterceptor(
                executor.createLoggingInterceptor(apiConfig.logFilterCredentials, apiConfig.logger, apiConfig.loggingPrefixer)
            )
        }
        return builder
    }
}
