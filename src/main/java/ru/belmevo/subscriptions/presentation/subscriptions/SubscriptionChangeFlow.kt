/*
 * Turns a stream of subscription-change results into a stream of the changed subscription group.
 * Collecting it collects upstream with a SubscriptionChangeFlowCollector around the caller's
 * collector, so loading and failure pass through and success becomes changedGroup.
 */
package ru.belmevo.subscriptions.presentation.subscriptions

import app.profile7.SubscriptionGroup
import app.result.Result2 as Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import subscriptions.presentation.SubscriptionsViewModel
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase

internal class SubscriptionChangeFlow(
    private val upstream: Flow<Result<ChangeSubscriptionsUseCase.Result>>,
    private val changedGroup: SubscriptionGroup,
    private val viewModel: SubscriptionsViewModel
) : Flow<Result<SubscriptionGroup>> {
    /**
     * Each call collects upstream anew, so a cold upstream runs again for every collector.
     */
    override suspend fun collect(collector: FlowCollector<Result<SubscriptionGroup>>) {
        upstream.collect(
            SubscriptionChangeFlowCollector(
                collector,
                changedGroup,
                viewModel
            )
        )
    }
}
