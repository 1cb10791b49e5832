/*
 * Turns any Throwable from a network call into an ErrorInfo that carries a code and a message.
 * Connection failures give a TextError, an HTTP error body is parsed into an ApiErrorInfo, and
 * everything else falls back to a TEXT_ERROR result. DEFAULT_ERROR_MESSAGE fills in missing
 * messages.
 */
package app.error4

import com.google.gson.JsonSyntaxException
import com.google.gson.GsonBuilder
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import logging.Logger as Logger2
import retrofit2.HttpException

object ErrorMapper {

    /**
     * Must be assigned before either method is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var DEFAULT_ERROR_MESSAGE: String

    @JvmStatic
    fun fromThrowable(error: Throwable): ErrorInfo {
        Logger2.instance.logError(error)
        val defaultMessage = DEFAULT_ERROR_MESSAGE

        val apiResponse: ApiErrorInfo? = when {
            (error is ConnectException || error is UnknownHostException ||
                    error is SocketTimeoutException) -> {
                // Network failures return here directly, so no response parsing is attempted.
                return TextError(defaultMessage)
            }
            error is HttpException -> {
                val responseBody = error.response()?.errorBody()
                val gson = GsonBuilder().create()
                try {
                    // A missing body passes null to Gson, which yields null; a read or parse
                    // failure is logged and also yields null, and the fallback below handles it.
                    val apiError = gson.fromJson(responseBody?.string(), ApiErrorResponse::class.java)
                    val code = error.response()?.raw()?.code
                    if (code != null && apiError != null) {
                        fromApiResponse(apiError)
                    } else null
                } catch (e: IOException) {
                    Logger2.instance.logError(e)
                    null
                } catch (e: IllegalStateException) {
                    Logger2.instance.logError(e)
                    null
                } catch (e: JsonSyntaxException) {
                    Logger2.instance.logError(e)
                    null
                }
            }

            else -> null
        }
        // Every path that yields null, including parse failures, ends in the default TEXT_ERROR
        // result.
        return if (apiResponse != null) {
            apiResponse
        } else {
            ErrorMessage(
                response = "TEXT_ERROR",
                message = defaultMessage
            )
        }
    }


    @JvmStatic
    fun fromApiResponse(errorResponse: ApiErrorResponse): ApiErrorInfo {
        return ApiErrorInfo(
            code = errorResponse.error?.code ?: "TEXT_ERROR",
            message = errorResponse.error?.message ?: DEFAULT_ERROR_MESSAGE
        )
    }
}
