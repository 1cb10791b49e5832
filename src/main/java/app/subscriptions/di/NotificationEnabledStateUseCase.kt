/*
 * Turns the gate's ready, enabled and shown flags into a NotificationEnabledState.
 */
package app.subscriptions.di

import app.media.metadata.InstanceHolder
import app.subscriptions2.NotificationStateProvider
import melvovo.FragmentActivityGate
import ru.belmevo.subscriptions.api.data.model.NotificationEnabledState

class NotificationEnabledStateUseCase(
    private val manager: FragmentActivityGate
) : NotificationStateProvider {

    override fun getNotificationEnabledState(params: InstanceHolder): NotificationEnabledState {
        // Readiness takes priority over the other flags: when ready, the result is ENABLED without
        // querying the other flags. Otherwise, enabled and not yet shown gives NOT_REQUESTED, and
        // every other combination, such as enabled and shown, gives DISABLED.
        val isReady = manager.isReady()
        return if (isReady) {
            NotificationEnabledState.ENABLED
        } else {
            val isEnabled = manager.isEnabled()
            if (isEnabled && !manager.isShown()) {
                NotificationEnabledState.NOT_REQUESTED
            } else {
                NotificationEnabledState.DISABLED
            }
        }
    }
}
