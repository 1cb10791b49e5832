/*
 * Gives DeepLinkStartActivity the start destinations, the deep link manager and the notification
 * manager. It also marks a push message through a use case, run off the main thread.
 */
package ru.belmevo.app.presentation.start

import app.deeplink8.MainScreenIntentProvider as StartOutDestinations
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.main.managers.MainDeepLinkManager
import ru.belmevo.main.presentation.notification.PushNotificationManager
import ru.belmevo.profile.domain.MarkMessageUseCase

class DeepLinkStartViewModel @Inject internal constructor(
    val startOutDestinations: StartOutDestinations,
    val mainDeepLinkManager: MainDeepLinkManager,
    private val markMessageUseCase: MarkMessageUseCase,
    val pushNotificationManager: PushNotificationManager
) : BaseViewModel() {

    fun markPushNotification(pushId: String?) {
        if (pushId == null) return
        // The new IO scope is not tied to this view model, so the mark call keeps running after
        // the activity finishes; a null id returns before any work.
        CoroutineScope(Dispatchers.IO).launch {
            markMessageUseCase.execute(MarkMessageUseCase.Params(pushId, true))
        }
    }
}
