/*
 * Registers a callback with the injected observer at construction and turns some error responses
 * into listener callbacks. A 403 body is first parsed as FortiGateErrorDetails. If that fails or
 * has no incident id, the body is parsed as ForbiddenFortiGateError and reported as a client
 * error; otherwise it is reported as a server error. A 423 body is parsed as UnderMaintenanceError
 * and its message is passed on, and every unsuccessful response is also recorded with the crash
 * reporter.
 */
package ru.belmevo.app.managers

import app.settings.ForbiddenFortiGateError
import app.settings.FortiGateErrorDetails
import app.observe.ResultObserver as ErrorInterceptor
import app.json2.JsonConverter as JsonConverterWrapper
import logging.Logger as Logger2
import crash.CrashReporter as FirebaseCrashlytics

class ErrorHandlerManager(
    private val errorInterceptor: ErrorInterceptor,
    private val jsonConverterWrapper: JsonConverterWrapper
) {

    /**
     * Receives the outcomes of the 403 and 423 handling in the observer callback.
     */
    interface ErrorListener {
        fun onServerError(error: FortiGateErrorDetails)
        fun onErrorMessage(message: String)
        fun onClientError(error: ForbiddenFortiGateError)
    }

    class EmptyErrorListener : ErrorListener {
        override fun onServerError(error: FortiGateErrorDetails) = Unit
        override fun onErrorMessage(message: String) = Unit
        override fun onClientError(error: ForbiddenFortiGateError) = Unit
    }

    /**
     * Starts as a no-op listener, so responses that arrive before a real listener is assigned are
     * dropped without a null check.
     */
    var listener: ErrorListener = EmptyErrorListener()

    init {
        errorInterceptor.observe { response ->
            when (response.code) {
                403 -> {
                    // A missing body becomes an empty string rather than null, so parsing below
                    // still runs.
                    val responseBodyString = response.body?.string().orEmpty()

                    val errorDetails = try {
                        jsonConverterWrapper.fromJson(responseBodyString, FortiGateErrorDetails::class.java)
                    } catch (e: Exception) {
                        // A parse failure is only logged and treated as null, so no exception
                        // leaves the observer callback.
                        Logger2.logException(e)
                        null
                    }

                    // A null errorDetails also makes this true, so a failed first parse falls
                    // through to the ForbiddenFortiGateError attempt.
                    when (errorDetails?.getIncidentId().isNullOrEmpty()) {
                        true -> {
                            val fortiGateError = try {
                                jsonConverterWrapper.fromJson(
                                    responseBodyString,
                                    ForbiddenFortiGateError::class.java
                                )
                            } catch (e: Exception) {
                                Logger2.logException(e)
                                null
                            }

                            // If neither parse produced an object, no listener callback fires for
                            // this response.
                            fortiGateError?.let { listener.onClientError(it) }
                        }
                        else -> errorDetails?.let { listener.onServerError(it) }
                    }
                }

                423 -> {
                    val responseBodyString = response.body?.string().orEmpty()

                    val maintenanceBodyDetails = try {
                        jsonConverterWrapper.fromJson(
                            responseBodyString,
                            UnderMaintenanceError::class.java
                        )
                    } catch (e: Exception) {
                        Logger2.logException(e)
                        null
                    }

                    // This is called even when parsing failed, in which case the listener gets an
                    // empty message.
                    listener.onErrorMessage(maintenanceBodyDetails?.error?.message.orEmpty())
                }
            }

            // This runs after the code-specific handling, so a 403 or 423 response is both passed
            // to the listener and recorded with the crash reporter.
            if (!response.isSuccessful) {
                var errorBodyString: String? = null
                try {
                    errorBodyString = response.peekBody(Long.MAX_VALUE).string()
                } catch (e: Exception) {
                    Logger2.logException(e)
                }
                // If reading the body threw, the recorded text falls back to "Request exception".
                FirebaseCrashlytics.getInstance().recordException(Exception(errorBodyString ?: "Request exception"))
            }
        }
    }
}
