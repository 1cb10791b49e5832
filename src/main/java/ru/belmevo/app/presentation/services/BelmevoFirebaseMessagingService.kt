/*
 * Receives Firebase push messages and token refreshes and passes each to an injected collaborator:
 * messages go to the notification manager together with the app name, and tokens go to the push
 * token use case. onCreate fills the injected fields before anything else runs. onDestroy winds
 * down the manager's coroutine work and resets the image state kept on the manager.
 */
package ru.belmevo.app.presentation.services

import app.analytics.AnalyticsInfoProvider
import app.profile2.PushTokenUseCase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import injection.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kz.belmevo.android.app.R
import logging.Logger
import app.analytics.events5.RichPushImageLoadingEvent
import ru.belmevo.main.presentation.notification.ImageState
import ru.belmevo.main.presentation.notification.PushNotificationManager

class BelmevoFirebaseMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var injector: AnalyticsInfoProvider

    @Inject
    lateinit var pushNotificationManager: PushNotificationManager

    @Inject
    lateinit var updatePushTokenUseCase: PushTokenUseCase

    override fun onCreate() {
        // Injection runs before super.onCreate so the lateinit fields are set before any callback
        // reads them; reading one earlier throws UninitializedPropertyAccessException.
        AppInjector.inject(this@BelmevoFirebaseMessagingService)
        super.onCreate()
    }

    override fun onDestroy() {
        with(pushNotificationManager) {
            // Cancelling the manager's scope stops its pending coroutines; the image state is then
            // checked and reported.
            coroutineScope.cancel()
            // an image that is still loading when the service dies is reported as expired
            when (val state = currentState) {
                is ImageState.InProgress -> {
                    notificationEventsHelper.analyticTracker.track(
                        RichPushImageLoadingEvent("Expire", state.imageUrl, "Expire")
                    )
                    PushNotificationManager.logImageLoadError(state.imageUrl, "Expire")
                }
                ImageState.Idle -> Unit
            }
            // The state is kept on the manager, not on this service, so resetting it to Idle stops
            // a later service instance from seeing a stale InProgress value.
            currentState = ImageState.Idle
        }
        super.onDestroy()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val serviceName = applicationContext.getString(R.string.app_belmevo_app_name)
        pushNotificationManager.handleRemoteMessage(message, serviceName)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // runBlocking holds this thread until execute returns, so onNewToken returns only after
        // the token update has finished.
        Logger.logger.d("ON_NEW_TOKEN")
        // Firebase calls this on its own worker thread: the new token goes to AppsFlyer and, for a
        // signed-in user, to the backend (v1/profile/pushToken).
        runBlocking { updatePushTokenUseCase.execute(PushTokenUseCase.Params(pushToken = token)) }
    }
}
