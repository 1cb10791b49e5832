/*
 * Forwards each reported bets amount to the view model's betsAmountCallback.
 */
package ru.belmevo.bets.presentation.mybets

import bets3.UserBetsViewModel

internal class BetsAmountCallbackReference(
    private val viewModel: UserBetsViewModel
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) = viewModel.betsAmountCallback(p1)
}
