// Stands in for the VK super-app kit's logger (com.vk.superapp.core.utils.VKCLogger, not served): the forms the
// tree's kit code calls, written to the Android log.
package com.vk.superapp.core.utils

import android.util.Log

object VKCLogger {
    private const val TAG = "VKCLogger"

    fun d(message: String) { Log.d(TAG, message) }
    fun d(error: Throwable) { Log.d(TAG, error.message, error) }
    @JvmStatic fun logError(message: String) { Log.e(TAG, message) }
    fun logError(message: String, error: Throwable?) { Log.e(TAG, message, error) }
    fun logError(error: Throwable) { Log.e(TAG, error.message, error) }
    fun logException(error: Throwable) { Log.e(TAG, error.message, error) }
    fun log(message: String) { Log.d(TAG, message) }
    fun i(message: String) { Log.i(TAG, message) }

    // the R8-renamed forms the tree also calls
    @JvmStatic fun a(message: String) { Log.d(TAG, message) }
    @JvmStatic fun b(message: String) { Log.e(TAG, message) }
    @JvmStatic fun c(message: String, error: Throwable?) { Log.e(TAG, message, error) }
    @JvmStatic fun e(message: String) { Log.i(TAG, message) }
}
