package xyz.dramenia

import app.feedback.ui.ProgressState

/**
 * Range from the lazily computed [ProgressState.start] to the lazily computed [ProgressState.end].
 */
class ProgressRangeFunction(
    private val state: ProgressState
) : () -> IntRange {
    /**
     * Both values are read on each call. An end below start gives an empty range.
     */
    override fun invoke(): IntRange {
        return state.start.value .. state.end.value
    }
}
