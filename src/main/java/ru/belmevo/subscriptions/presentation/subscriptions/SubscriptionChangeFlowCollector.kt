package ru.belmevo.subscriptions.presentation.subscriptions

import app.profile7.SubscriptionGroup
import app.result.Result2 as Result
import kotlinx.coroutines.flow.FlowCollector
import subscriptions.presentation.SubscriptionsViewModel
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase

/**
 * Adapts change results to the SubscriptionGroup stream that downstream expects, emitting exactly
 * one value per upstream value, in order.
 */
internal class SubscriptionChangeFlowCollector(
    private val downstream: FlowCollector<Result<SubscriptionGroup>>,
    private val changedGroup: SubscriptionGroup,
    private val viewModel: SubscriptionsViewModel
) :
    FlowCollector<Result<ChangeSubscriptionsUseCase.Result>> {
    override suspend fun emit(value: Result<ChangeSubscriptionsUseCase.Result>) {
        val result: Result<SubscriptionGroup> = when (value) {
            is Result.Loading -> {
                Result.loading()
            }
            is Result.Failure -> {
                Result.failure(value.throwable)
            }
            is Result.Success -> {
                // a non-empty message from the server is passed on to the view model
                value.value.infoForClient?.let {
                    // Null and empty messages are skipped, so setMessage only receives non-empty
                    // text.
                    if (it.isNotEmpty()) {
                        viewModel.mutableEmailMessage.postEvent(it)
                    }

                }
                // Success always emits the changed group; only the client message is read from
                // the change result.
                Result.success(changedGroup)
            }
        }

        downstream.emit(result)


    }
}
