/*
 * Base for auth activities that open without animation and handle one auth redirect. It returns
 * RESULT_OK on the next new intent, or RESULT_CANCELED if the user comes back to it without one.
 * Subclasses decide what counts as auth data and a valid result Uri, and they build the result
 * intent. The waitingForAuthResult flag lasts across recreation.
 */
package vk.auth.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

abstract class BaseAuthActivity : Activity() {

    abstract fun hasAuthData(intent: Intent?): Boolean

    abstract fun isValidResultUri(uri: Uri): Boolean

    abstract fun createResultIntent(uri: Uri?): Intent

    var waitingForAuthResult = false
    /**
     * Set only while the first valid redirect is handled, and cleared on every pause, so it is
     * true just until that first pause.
     */
    var authSucceeded = false

    fun handleIntent(
        intent: Intent?,
        newIntent: Boolean
    ) {
        val uri = intent?.data
        when {
            // A redirect is accepted only once, since later intents fall through to the newIntent
            // branch.
            !waitingForAuthResult && hasAuthData(intent) && uri != null -> {
                if (isValidResultUri(uri)) {
                    waitingForAuthResult = true
                    authSucceeded = true
                } else finish()
            }
            // Reached from onNewIntent even when no auth is pending, so any new intent ends the
            // activity with RESULT_OK.
            newIntent -> {
                setResult(RESULT_OK, createResultIntent(uri))
                finish()
                waitingForAuthResult = false
            }
        }
    }

    final override fun finish() {
        super.finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        // After recreation authSucceeded is false again, so a restored pending wait is cancelled
        // at onResume.
        waitingForAuthResult = savedInstanceState?.getBoolean(
            "VK_waitingForAuthResult",
            false
        ) ?: false
        handleIntent(intent, false)
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent, true)
    }

    final override fun onPause() {
        super.onPause()
        authSucceeded = false
    }

    final override fun onResume() {
        super.onResume()
        // Example: the redirect sets both flags, the first resume passes, and a later pause clears
        // authSucceeded, so a return without a new intent cancels.
        if (waitingForAuthResult && !authSucceeded) {
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("VK_waitingForAuthResult", waitingForAuthResult)
    }
}
