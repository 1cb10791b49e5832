/*
 * Declares one hook through which a caller hands an implementer a Boolean-returning condition
 * lambda.
 */
package app.game.callback

interface VisibilityCallback {
    fun setCondition(condition: () -> Boolean)
}
