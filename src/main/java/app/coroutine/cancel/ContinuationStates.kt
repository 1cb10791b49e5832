/*
 * Supplies the distinct marker symbols that CancellableContinuationImpl compares its state
 * against.
 */
package app.coroutine.cancel

import ct.Symbol

internal object ContinuationStates {
    val stateRegistered = Symbol("STATE_REG")
    val stateCompleted = Symbol("STATE_COMPLETED")
    val stateCancelled = Symbol("STATE_CANCELLED")
}
