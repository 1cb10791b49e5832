/*
 * Wraps the metaCallback of GetTrainingsSearchPagedUseCase.Params as a function object that
 * forwards each TrainingsMeta to it.
 */
package ru.belmevo.trainings.domain

import ru.belmevo.trainings.data.model.TrainingsMeta

private class GetMetaCallback(
    private val callbacks: GetTrainingsSearchPagedUseCase.Params
) : (TrainingsMeta) -> Unit {

    override fun invoke(meta: TrainingsMeta) = callbacks.metaCallback.invoke(meta)
}
