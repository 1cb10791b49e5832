package ru.belmevo.bets.presentation.mybets

import bets3.UserBetsViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Callable reference to viewModel.betsAmountCallback taking one Int; each invoke forwards the
 * amount to that view model.
 */
internal class BetsAmountCallbackReference(
    private val viewModel: UserBetsViewModel
) : FunctionReferenceImpl(
    1,
    viewModel,
    UserBetsViewModel::class.java,
    "betsAmountCallback",
    "betsAmountCallback(I)V",
    0
), Function1<Int, Unit> {
    override fun invoke(p1: Int) = viewModel.betsAmountCallback(p1)
}
