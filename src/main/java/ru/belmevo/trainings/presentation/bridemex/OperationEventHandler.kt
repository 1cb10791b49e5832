package ru.belmevo.trainings.presentation.bridemex

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/** Обработчик результата операции добавления/удаления тренировки из избранного */
internal class OperationEventHandler(
    private val holder: BrideMexPlugin,
    private val fragment: BaseFragment?
) : (BrideMexEvent) -> Unit {
    override fun invoke(event: BrideMexEvent) = with(event) {
        // A Failure event needs a non-null fragment, or this line throws.
        if (this is BrideMexEvent.Failure) fragment!!.showParsedErrorSnackbar(errorInfo)

        if (this is BrideMexEvent.Emit) {
            // nothing extra to do for this event
        }

        // Every event forwards its state to listeners, including Failure, after the snackbar.
        holder.adapters.forEach { listener -> listener.onStateChanged(trainingState) }
    }
}
