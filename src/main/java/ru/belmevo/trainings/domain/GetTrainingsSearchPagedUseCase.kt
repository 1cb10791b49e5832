/*
 * Builds the paged catalog search flow. The two optional tag lists in Params are reduced to one,
 * then a CatalogSearchPagingSource is built with the tags use case, the repository and a meta
 * callback. createPagerDefault wraps that source with pages of 50.
 */
package ru.belmevo.trainings.domain

import androidx.paging.PagingData
import app.media.metadata.PagingUseCase
import app.trainings.di.GetTrainingsUseCase
import kotlinx.coroutines.flow.Flow
import trainings.repository.TrainingsRepository
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.presentation.catalog.paging.CatalogSearchPagingSource

class GetTrainingsSearchPagedUseCase(
    private val getLastKnownCatalogTagsUseCase: GetTrainingsUseCase,
    private val getPagedTrainingSearchHelper: GetPagedTrainingsHelper,
    private val trainingRepository: TrainingsRepository,
) : PagingUseCase<GetTrainingsSearchPagedUseCase.Params, Training>() {

    override fun loadPages(
        params: Params
    ): Flow<PagingData<Training>> {
        val metaTags = params.metaTagList
        val argumentTags = params.argumentTagList

        // Meta tags win whenever metaTagList is non-null, with empty strings dropped, and argument
        // tags are used only when it is null. For example, meta ["", "yoga"] gives ["yoga"], and
        // meta null with argument ["a"] gives ["a"].
        val fixedArgumentTags = metaTags
            ?.filter { it.isNotEmpty() }
            ?: argumentTags

        val needLogMeta = metaTags != null || argumentTags != null
        // When both lists are null the source receives null tags; otherwise it receives the
        // reduced list.
        val pagingSource =
            CatalogSearchPagingSource(
                getLastKnownCatalogTagsUseCase,
                trainingRepository,
                getPagedTrainingSearchHelper.getMetaCallback(params),
                fixedArgumentTags.takeIf { needLogMeta },
            )

        return createPagerDefault(pagingSource, pageSize = 50)
            .flow
    }

    /**
     * metaCallback reaches the paging source through GetPagedTrainingsHelper, which forwards each
     * TrainingsMeta to it.
     */
    data class Params(
        val metaTagList: List<String>?,
        val argumentTagList: List<String>?,
        val metaCallback: (TrainingsMeta) -> Unit
    )
}
