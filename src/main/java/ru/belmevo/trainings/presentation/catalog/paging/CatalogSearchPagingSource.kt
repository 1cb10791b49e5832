/*
 * Loads pages of trainings for catalog search from the repository, filtered by the given tags or,
 * when tags is null, by the last known catalog tags from the use case. The first page also passes
 * its response metadata to metaCallback, and every page returns only its list of trainings.
 */
package ru.belmevo.trainings.presentation.catalog.paging

import app.trainings.di.GetTrainingsUseCase
import app.media.metadata.InstanceHolder
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import ru.belmevo.trainings.data.model.TrainingsMeta
import trainings.repository.TrainingsRepository

class CatalogSearchPagingSource(
    private val getLastKnownCatalogTagsUseCase: GetTrainingsUseCase,
    private val trainingsRepository: TrainingsRepository,
    private val metaCallback: (TrainingsMeta) -> Unit,
    private val tags: List<String>?,
) : BasePagingSource<Training>() {

    override suspend fun fetchPage(page: Int, perPage: Int): List<Training> {
        // Fall back to the last known catalog tags when none were given
        val tagsToUse = tags ?: getLastKnownCatalogTagsUseCase.execute(InstanceHolder)

        val response = trainingsRepository.searchTrainings(
            filters = tagsToUse,
            offset = page,
            limit = perPage
        )

        // Only page 0 reports meta, so the callback fires once per fresh load rather than for each
        // appended page; a null meta is skipped.
        if (page == 0) {
            response.meta?.let(metaCallback)
        }

        return response.list
    }
}
