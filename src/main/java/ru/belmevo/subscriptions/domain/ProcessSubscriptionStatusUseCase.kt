/*
 * Derives a single subscription status for one channel from a list of subscriptions and the
 * profile's email confirmation flag, and execute only delegates to the companion resolveStatus.
 */
package ru.belmevo.subscriptions.domain

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.subscriptions.api.data.model.Subscription
import app.subscriptions2.SubscriptionController.SubscriptionResult
import app.subscriptions2.SubscriptionController.SubscriptionResult.Dismissed
import app.subscriptions2.SubscriptionController.SubscriptionResult.Idle
import app.subscriptions2.SubscriptionController.SubscriptionResult.Subscribed
import app.subscriptions2.SubscriptionController.SubscriptionResult.Unsubscribed

public class ProcessSubscriptionStatusUseCase :
    UseCaseUnary<ProcessSubscriptionStatusUseCase.Params, SubscriptionResult>() {

    override suspend fun execute(params: Params): SubscriptionResult = resolveStatus(params)

    public data class Params(
        val subscriptions: List<Subscription>,
        val communicationChannel: String,
        val isProfileEmailConfirmed: Boolean,
    )

    public companion object {

        // Rules, in order: a SUBSCRIBED entry with a confirmed email gives Subscribed; a non-empty
        // channel list made only of UNSUBSCRIBED entries gives Unsubscribed, or Dismissed when the
        // email is unconfirmed; anything else, including an empty list, gives Idle.
        public fun resolveStatus(params: Params): SubscriptionResult {
            val subscriptionsForChannel = params.subscriptions.filter {
                it.communicationChannel == params.communicationChannel
            }
            val subscribedSubscription = subscriptionsForChannel.firstOrNull {
                it.status == Subscription.Status.SUBSCRIBED
            }

            val isProfileEmailConfirmed = params.isProfileEmailConfirmed

            if (subscribedSubscription != null && isProfileEmailConfirmed) {
                return Subscribed(
                    subscription = subscribedSubscription,
                )
            }

            val unsubscribedSub = subscriptionsForChannel.firstOrNull {
                it.status == Subscription.Status.UNSUBSCRIBED
            }

            // all() is true for an empty list, so the null check on unsubscribedSub is what sends
            // an empty channel list to Idle. Example: entries [UNSUBSCRIBED, SUBSCRIBED] with an
            // unconfirmed email pass neither check and end as Idle.
            val onlyAllUnsubscribed = subscriptionsForChannel.all {
                it.status == Subscription.Status.UNSUBSCRIBED
            }
            if (unsubscribedSub != null && onlyAllUnsubscribed) {
                return if (isProfileEmailConfirmed) {
                    Unsubscribed(
                        subscription = unsubscribedSub,
                    )
                } else {
                    Dismissed
                }
            }

            return Idle
        }
    }
}
