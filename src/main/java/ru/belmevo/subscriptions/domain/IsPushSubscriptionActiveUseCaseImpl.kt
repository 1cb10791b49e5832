/*
 * Reports whether push notifications are in effect on: the "app_push" subscription must resolve to
 * Subscribed and the notification state must be ENABLED.
 */
package ru.belmevo.subscriptions.domain

import logging.Logger as Logger2
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.subscriptions.api.data.model.NotificationEnabledState
import app.subscriptions2.NotificationStateProvider
import app.subscriptions2.SubscriptionChecker
import app.subscriptions2.SubscriptionController
import app.subscriptions2.SubscriptionController.SubscriptionResult.Subscribed
import app.media.metadata.InstanceHolder

internal class IsPushSubscriptionActiveUseCaseImpl(
    private val getSubscriptionStatusUseCase: SubscriptionController,
    private val getNotificationEnabledStateUseCase: NotificationStateProvider,
) : UseCaseUnary<InstanceHolder, Boolean>(), SubscriptionChecker {

    override suspend fun execute(params: InstanceHolder): Boolean {
        // Any exception from either lookup is logged and turned into false, so callers get a plain
        // answer instead of a failure.
        return try {
            val subscriptionStatus = getSubscriptionStatusUseCase.execute(
                SubscriptionController.Params(
                    "app_push",
                ),
            )
            // Fetched even when the status is not Subscribed, since both values are read before
            // the check.
            val pushEnabledState = getNotificationEnabledStateUseCase.getNotificationEnabledState(InstanceHolder)
            subscriptionStatus is Subscribed && pushEnabledState == NotificationEnabledState.ENABLED
        } catch (e: Exception) {
            Logger2.error(e)
            false
        }
    }
}
