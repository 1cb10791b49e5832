/*
 * Returns x minus state.wrap(x), where x is sizeState's value plus half of totalSize(),
 * integer-divided.
 */
package xyz.dramenia

import app.feedback.ui.ProgressState

internal class CenterOffset(private val state: ProgressState) : Function0<Int> {
    override fun invoke(): Int {
        return (state.sizeState.value + state.totalSize() / 2) -
            state.wrap(state.sizeState.value + state.totalSize() / 2)
    }
}
