/*
 * Lets one callback see every unsuccessful response after the chain has run, and returns the
 * response unchanged.
 */
package ru.belmevo.commonnetwork.data.interceptors

import app.observe.ResultObserver
import okhttp3.Interceptor
import okhttp3.Response

class ErrorInterceptorImpl : ResultObserver {
    private var errorAction: (Response) -> Unit = {}

    override fun observe(action: (Response) -> Unit) {
        // Replaces any earlier action, so only the last one registered is called.
        errorAction = action
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            errorAction(response)
        }
        return response
    }
}
