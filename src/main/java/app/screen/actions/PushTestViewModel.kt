package app.screen.actions

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.presentation.notification.PushNotificationManager

/**
 * Holds no state of its own and only exposes the manager used to post test notifications.
 */
class PushTestViewModel(val pushNotificationManager: PushNotificationManager) : BaseViewModel() {
}
