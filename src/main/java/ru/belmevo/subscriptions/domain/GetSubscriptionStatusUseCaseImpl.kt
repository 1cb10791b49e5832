/*
 * Resolves a subscription status for one communication channel, trying the cached subscriptions
 * first and loading fresh data only when the cache yields Idle. For the "email" channel the
 * profile's email confirmation is checked first, and an unconfirmed email ends the lookup as
 * Dismissed before any subscriptions are read. The cached list and the fresh list both go through
 * ProcessSubscriptionStatusUseCase, so both paths follow the same status rules.
 */
package ru.belmevo.subscriptions.domain

import app.profile2.ProfileCheckUseCase
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import app.subscriptions2.SubscriptionController
import app.subscriptions2.SubscriptionController.SubscriptionResult
import app.subscriptions2.SubscriptionController.SubscriptionResult.Dismissed
import app.subscriptions2.SubscriptionController.SubscriptionResult.Idle
import app.subscriptions2.SubscriptionRepository
import app.media.metadata.InstanceHolder
import app.result.Result2
import kotlinx.coroutines.flow.Flow

public class GetSubscriptionStatusUseCaseImpl(
    private val getAndCacheSubscriptionsDataUseCase: GetAndCacheSubscriptionsDataUseCase,
    private val processSubscriptionStatusUseCase: ProcessSubscriptionStatusUseCase,
    private val getCachedSubscriptionsUseCase: SubscriptionRepository,
    private val isEmailConfirmedUseCase: ProfileCheckUseCase,
) : UseCaseUnary<SubscriptionController.Params, SubscriptionResult>(), SubscriptionController {

    override fun observeSubscription(params: SubscriptionController.Params): Flow<Result2<SubscriptionResult>> = executeFlow(params, null)

    override suspend fun execute(params: SubscriptionController.Params): SubscriptionResult {
        val isEmailChannel = params.communicationChannel == "email"
        // Non-email channels skip the profile check and count as confirmed, so after the early
        // return below the flag passed on is always true.
        val isEmailConfirmed = if (isEmailChannel) {
            isEmailConfirmedUseCase.execute(InstanceHolder)
        } else {
            true
        }

        if (isEmailChannel && !isEmailConfirmed) {
            return Dismissed
        }

        val cachedSubscriptions = getCachedSubscriptionsUseCase.fetchSubscriptions(InstanceHolder)
        val statusFromCache = processSubscriptionStatusUseCase.execute(
            ProcessSubscriptionStatusUseCase.Params(
                communicationChannel = params.communicationChannel,
                subscriptions = cachedSubscriptions,
                isProfileEmailConfirmed = isEmailConfirmed,
            ),
        )

        // Only reload subscriptions when the cached ones give no definite status
        if (statusFromCache !is Idle) {
            return statusFromCache
        }

        // Reached only when the cached list gave Idle, for example when it has no entry for the
        // channel or has no subscribed entry and not all of its entries are unsubscribed.
        val freshData = getAndCacheSubscriptionsDataUseCase.execute(InstanceHolder)

        // The fresh data is split into groups, which are flattened in order into one list because
        // the status rules filter by channel across all subscriptions.
        val freshSubscriptions = buildList {
            for (group in freshData.groups) {
                addAll(group.subscriptions)
            }
        }

        return processSubscriptionStatusUseCase.execute(
            ProcessSubscriptionStatusUseCase.Params(
                communicationChannel = params.communicationChannel,
                subscriptions = freshSubscriptions,
                isProfileEmailConfirmed = isEmailConfirmed,
            ),
        )
    }
}
