/*
 * Tells every registered adapter to close once an operation result arrives, whatever the result
 * holds.
 */
package ru.belmevo.trainings.presentation.bridemex

import app.result.Result2 as Result

internal class OperationResultCloseHandler(
    private val holder: BrideMexPlugin
) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        holder.adapters.forEach { listener -> listener.onClose() }
    }
}
