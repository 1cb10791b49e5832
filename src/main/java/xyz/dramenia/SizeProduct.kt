/*
 * Supplies, on each call, the state's total size multiplied by its factor.
 */
package xyz.dramenia

import app.feedback.ui.ProgressState

internal class SizeProduct(private val state: ProgressState) : Function0<Int> {
    override fun invoke(): Int {
        return state.totalSize() * state.factor
    }
}
