package xyz.dramenia

import app.feedback.ui.ProgressState

/**
 * Number of rows of [state] minus one, multiplied by its column count.
 */
class ItemCountFunction(
    private val state: ProgressState
) : () -> Int {
    override fun invoke(): Int {
        // Example: 3 rows and 4 columns gives 8. A single row gives 0.
        return (state.rows - 1) * state.columns()
    }
}
