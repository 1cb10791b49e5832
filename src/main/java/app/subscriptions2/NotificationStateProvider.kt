/*
 * Declares a contract that reports the notification-enabled state for a given InstanceHolder.
 */
package app.subscriptions2

import ru.belmevo.subscriptions.api.data.model.NotificationEnabledState
import app.media.metadata.InstanceHolder

interface NotificationStateProvider {

    fun getNotificationEnabledState(instanceHolder: InstanceHolder): NotificationEnabledState
}
