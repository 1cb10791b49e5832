/*
 * A WebViewClient that overrides nothing, so every callback keeps the platform default.
 */
package app.di.trainings

import android.webkit.WebViewClient

class DefaultWebViewClient : WebViewClient()
