/*
 * Passes the given subscriptions to the repository's getSubscriptionsText and wraps the returned
 * text in Result. Between those two steps it reloads and re-caches subscription data through
 * GetAndCacheSubscriptionsDataUseCase.
 */
package ru.belmevo.subscriptions.domain

import app.media.metadata.InstanceHolder
import repository.SubscriptionRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.subscriptions.api.data.model.Subscription

class ChangeSubscriptionsUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val getAndCacheSubscriptionsDataUseCase: GetAndCacheSubscriptionsDataUseCase,
) : UseCaseUnary<ChangeSubscriptionsUseCase.Params, ChangeSubscriptionsUseCase.Result>() {

    /**
     * The refresh inside also runs after the repository call and before Result is built. Its
     * returned data is discarded, and an exception from it makes execute fail even though the text
     * was already obtained.
     */
    override suspend fun execute(params: Params) =
        subscriptionRepository.getSubscriptionsText(params.subscriptions)
            .also { getAndCacheSubscriptionsDataUseCase.execute(InstanceHolder) }
            .let(::Result)

    data class Params(val subscriptions: List<Subscription>)

    data class Result(val infoForClient: String?)
}
