/*
 * Events that each carry a training state, either a plain emission or a failure whose throwable is
 * mapped to error info once, when the event is built.
 */
package ru.belmevo.trainings.presentation.bridemex

import app.error4.ErrorInfo
import app.error4.ErrorMapper

internal sealed class BrideMexEvent(open val trainingState: TrainingState) {

    data class Emit(override val trainingState: TrainingState) : BrideMexEvent(trainingState)

    data class Failure(
        override val trainingState: TrainingState,
        val throwable: Throwable
    ) : BrideMexEvent(trainingState) {
        val errorInfo: ErrorInfo = ErrorMapper.fromThrowable(throwable)
    }
}
