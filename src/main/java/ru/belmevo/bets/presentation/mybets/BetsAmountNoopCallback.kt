/*
 * Bets amount callback that ignores the value and does nothing.
 */
package ru.belmevo.bets.presentation.mybets

import kotlin.jvm.internal.Lambda

internal object BetsAmountNoopCallback : Lambda<Unit>(1), Function1<Int, Unit> {
    override fun invoke(p1: Int) = Unit
}
