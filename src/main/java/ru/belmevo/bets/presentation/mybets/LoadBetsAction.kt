/*
 * Starts observing the paged user bets for an optional status and picks which callback receives
 * the total bets amount.
 */
package ru.belmevo.bets.presentation.mybets

import bets3.UserBetsViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.belmevo.bets.data.model.BetStatus
import bets.usecase.BetStatusUseCase

internal class LoadBetsAction(
    private val viewModel: UserBetsViewModel,
    private val status: BetStatus?
) : Lambda<Any>(0), Function0<Any> {

    // The bets amount is only reported back while it is not known yet.
    override fun invoke() = viewModel.getPagedUserBetsUseCase.observe(
        BetStatusUseCase.Params(
            status = status,
            betsAmountCallback = if (viewModel.pageCount.value == null) {
                // A null page count means no amount has arrived yet, so the view model receives
                // it.
                BetsAmountCallbackReference(viewModel)
            } else {
                // Once a page count exists, reloads discard the amount.
                BetsAmountNoopCallback
            }
        )
    )
}
