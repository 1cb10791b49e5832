/*
 * A use case that returns the repository's cached subscription list. execute simply delegates to
 * fetchSubscriptions, which ignores its InstanceHolder argument and only reads
 * getCachedSubscriptions from the wrapped repository.
 */
package app.subscriptions.di

import app.media.metadata.InstanceHolder
import app.subscriptions2.SubscriptionRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.subscriptions.api.data.model.Subscription

class GetSubscriptionsUseCase(
    private val repository: repository.SubscriptionRepository
) : UseCaseUnary<InstanceHolder, List<Subscription>>(), SubscriptionRepository {

    override suspend fun fetchSubscriptions(params: InstanceHolder): List<Subscription> {
        return repository.getCachedSubscriptions()
    }

    override suspend fun execute(params: InstanceHolder): List<Subscription> = fetchSubscriptions(params)
}
