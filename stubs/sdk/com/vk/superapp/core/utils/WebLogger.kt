// Stands in for the VK super-app kit's mini-app logger (com.vk.superapp.core.utils.WebLogger, not served): the forms
// the tree's kit code calls, written to the Android log.
package com.vk.superapp.core.utils

import android.util.Log

object WebLogger {
    private const val TAG = "WebLogger"

    fun a(message: String) { Log.d(TAG, message) }
    fun log(message: String) { Log.d(TAG, message) }
    fun b(message: String) { Log.w(TAG, message) }
    fun g(message: String) { Log.w(TAG, message) }
    fun d(error: Throwable) { Log.e(TAG, error.message, error) }
    fun logError(error: Throwable) { Log.e(TAG, error.message, error) }
    fun e(error: Throwable) { Log.e(TAG, error.message, error) }
    fun e(message: String) { Log.e(TAG, message) }
}
