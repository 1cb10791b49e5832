package ru.belmevo.trainings.domain

import ru.belmevo.trainings.data.model.TrainingsMeta

class GetPagedTrainingsHelper(
) {

    // Wraps the caller's callback for the paging source
    fun getMetaCallback(
        params: GetTrainingsSearchPagedUseCase.Params
    ): (TrainingsMeta) -> Unit = { meta -> params.metaCallback(meta) }
}
