/*
 * Fetches the subscription state from the repository, swaps the stored subscriptions for the
 * flattened subscriptions of all groups, and returns the fetched state unchanged. The
 * InstanceHolder argument is not read.
 */
package ru.belmevo.subscriptions.domain

import app.profile7.SubscriptionsData
import app.media.metadata.InstanceHolder
import repository.SubscriptionRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetAndCacheSubscriptionsDataUseCase(
    private val subscriptionRepository: SubscriptionRepository,
) : UseCaseUnary<InstanceHolder, SubscriptionsData>() {

    /**
     * An empty group list throws before clearSubscriptions, so the stored cache is left as it was.
     * For example, groups holding two and three subscriptions lead to five being saved after the
     * clear.
     */
    override suspend fun execute(params: InstanceHolder): SubscriptionsData =
        subscriptionRepository.getSubscriptionState().also { data ->
            // Replaces the cached subscriptions with those of all groups
            data.groups
                .also { list ->
                    if (list.isEmpty()) throw Exception("SubscriptionsResponse.groups[i] == null")
                }
                .also { subscriptionRepository.clearSubscriptions() }
                .flatMap { it.subscriptions }
                .also { subscriptionRepository.saveSubscriptions(it) }
        }
}
