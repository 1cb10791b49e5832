/*
 * Keeps only the last condition passed to setCondition; getCallback returns null until one is set.
 */
package app.backpress

import app.game.callback.VisibilityCallback

class BackPressCallbackHolder : VisibilityCallback {
    private var condition: (() -> Boolean)? = null

    override fun setCondition(condition: () -> Boolean) {
        this.condition = condition
    }

    fun getCallback(): (() -> Boolean)? = condition
}
