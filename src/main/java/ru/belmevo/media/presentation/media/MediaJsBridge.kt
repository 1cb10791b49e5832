/*
 * Receives calls from page JavaScript, which arrive on a WebView thread, so each method switches
 * to the UI thread through the fragment's activity and does nothing when the fragment has no
 * activity. onError shows the error state and marks the view model initialized when the error JSON
 * has status 401, onReady shows success, and screenView forwards analytics JSON to the view model.
 */
package ru.belmevo.media.presentation.media

import android.webkit.JavascriptInterface
import com.google.gson.JsonParseException
import logging.Logger
import app.analytics4.ErrorResponse
import app.result.Result2 as Result

class MediaJsBridge(private val fragment: MediaFragment) {

    @JavascriptInterface
    fun onError(jsonError: String) {
        fragment.activity?.runOnUiThread {
            Logger.d("MEDIA onError $jsonError")
            // The binding is usable only while the fragment view exists.
            if (fragment.view != null) {
                fragment.showWebViewError()
            }
            with(fragment) {
                // Malformed JSON becomes null, so no 401 check passes; only JsonParseException is
                // caught.
                val error: ErrorResponse? = try {
                    viewModel.jsonConverterWrapper.fromJson(jsonError, ErrorResponse::class.java)
                } catch (ex: JsonParseException) {
                    null
                }

                if (error?.status == 401) {
                    viewModel.initialized = true
                }
            }
        }
    }

    @JavascriptInterface
    fun onReady() {
        fragment.activity?.runOnUiThread {
            Logger.d("MEDIA onReady")
            // Page readiness replaces any loading or error state with success.
            if (fragment.view != null) {
                fragment.renderLoadableResult(fragment.binding.stateViewFlipper, Result.success(Unit), false)
            }
        }
    }

    @JavascriptInterface
    fun screenView(jsonObject: String) {
        fragment.activity?.runOnUiThread {
            fragment.viewModel.analyzeScreenView(jsonObject)
        }
    }
}
