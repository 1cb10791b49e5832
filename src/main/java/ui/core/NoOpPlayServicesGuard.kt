package ui.core

import android.content.Context

/**
 * Guard that takes no action when the services are unavailable.
 */
object NoOpPlayServicesGuard : PlayServicesGuard() {
    /**
     * Empty: an unavailable status causes nothing beyond the cached result.
     */
    override fun onUnavailable(context: Context) {
    }
}
