/*
 * Marks every cached subscription that shares the given subscription's group title as SUBSCRIBED
 * and submits that list through ChangeSubscriptionsUseCase. It then reloads and caches
 * subscription data again, returning nothing.
 */
package ru.belmevo.subscriptions.domain

import app.subscriptions.di.GetSubscriptionsUseCase as GetCachedSubscriptionsUseCase
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.subscriptions.api.data.model.Subscription

class EnableSubscriptionUseCase(
    private val getCachedSubscriptionsUseCase: GetCachedSubscriptionsUseCase,
    private val changeSubscriptionsUseCase: ChangeSubscriptionsUseCase,
    private val getAndCacheSubscriptionsDataUseCase: GetAndCacheSubscriptionsDataUseCase,
) : UseCaseUnary<EnableSubscriptionUseCase.Params, Unit>() {

    /**
     * Matching uses groupTitle equality only, so the status of the passed subscription is never
     * read. If no cached entry matches, an empty list is still submitted.
     */
    override suspend fun execute(params: Params) {

        // Subscribes to every cached subscription of the same group
        getCachedSubscriptionsUseCase
            .execute(InstanceHolder)
            .filter { it.groupTitle == params.subscription.groupTitle }
            .map { it.copy(status = Subscription.Status.SUBSCRIBED) }
            .let { changeSubscriptionsUseCase.execute(ChangeSubscriptionsUseCase.Params(it)) }

        // ChangeSubscriptionsUseCase has already run this refresh, so each call reloads the cache
        // twice.
        getAndCacheSubscriptionsDataUseCase.execute(InstanceHolder)
    }

    data class Params(
        val subscription: Subscription,
    )
}
