/*
 * Watches WebView console output for reference errors that name required JS objects and reports
 * the first match through onError.
 */
package app.di.trainings

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

class RequiredJsObjectsChromeClient(
    private val requiredJsObjects: List<String>,
    private val onError: (message: String) -> Unit
) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        requiredJsObjects
            .firstOrNull {
                // This is an exact text match: for "Bridge", only "Uncaught ReferenceError: Bridge
                // is not defined" counts. A null message never matches.
                consoleMessage?.message() == String.format(
                    "Uncaught ReferenceError: %s is not defined",
                    it
                )
            }
            ?.let {
                onError(String.format("Undefined JS object \"%s\"", it))
                // Returns from onConsoleMessage, marking the message as handled after one report.
                return true
            }

        // Every other message gets the default WebChromeClient handling.
        return super.onConsoleMessage(consoleMessage)
    }
}
