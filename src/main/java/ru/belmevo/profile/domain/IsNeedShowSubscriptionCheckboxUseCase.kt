/*
 * Decides whether to show the subscription checkbox. Shows it unless a fetched subscription uses
 * the "email" channel with status SUBSCRIBED.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.subscriptions.api.data.model.Subscription
import app.subscriptions2.SubscriptionRepository

class IsNeedShowSubscriptionCheckboxUseCase(
    private val getCachedSubscriptionsUseCase: SubscriptionRepository
) : UseCaseUnary<InstanceHolder, Boolean>() {

    /**
     * An empty subscription list gives true.
     */
    override suspend fun execute(params: InstanceHolder): Boolean = getCachedSubscriptionsUseCase.fetchSubscriptions(InstanceHolder)
        .none { it.communicationChannel == "email" && it.status == Subscription.Status.SUBSCRIBED }
}
