/*
 * Feeds a paging list with dashboard sections and only ever appends: each load asks the repository
 * for up to sectionsLimit sections after the given key. While the repository reports more, the id
 * of the page's last section becomes the next key. Product sections have their groups rewritten
 * into product blocks before the page is returned.
 */
package ru.belmevo.trainings.presentation.dashboard

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.trainings.ui.ProductsGroup
import app.trainings.ui.TrainingsMainSection
import app.trainings.ui.TrainingsProductsBlock
import products.GetLiteProductsByIdsUseCase
import ru.belmevo.trainings.data.model.TrainingsMainSectionEntityType
import trainings.repository.TrainingsRepository

/**
 * The dashboard's sections page by page: each page asks for [sectionsLimit] sections after the last one received
 * (its id is the next key). A products section's product ids are resolved to the products themselves.
 */
class TrainingsDashboardPagingSource(
    private val repository: TrainingsRepository,
    private val sectionsLimit: Int,
    private val getLiteProductsByIdsUseCase: GetLiteProductsByIdsUseCase,
) : PagingSource<String, TrainingsMainSection>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, TrainingsMainSection> = try {
        // The first load has a null key, so the repository receives no last id and starts from the
        // beginning.
        val page = repository.getDashboardSections(limit = sectionsLimit, lastTrainingId = params.key)
        // A null list counts as empty; in products sections only ProductsGroup entities are kept,
        // each producing one use-case call.
        val sections = page.list.orEmpty().map { section ->
            if (section.entityType != TrainingsMainSectionEntityType.PRODUCTS) section
            else section.copyWithEntities(section.entities.filterIsInstance<ProductsGroup>().map { group ->
                TrainingsProductsBlock(
                    caption = group.caption,
                    subtitle = null,
                    note = null,
                    products = ArrayList(getLiteProductsByIdsUseCase.execute(GetLiteProductsByIdsUseCase.Params(group.products)))
                )
            })
        }
        // The next key needs hasMore to be exactly true and a non-empty page; ten sections ending
        // in id s10 with hasMore true make the next load pass s10.
        LoadResult.Page(
            data = sections,
            prevKey = null,
            nextKey = if (page.hasMore == true) sections.lastOrNull()?.id else null
        )
    } catch (e: Exception) {
        // Any exception from the repository or the use case becomes an error page rather than
        // propagating.
        LoadResult.Error(e)
    }

    /**
     * A null refresh key makes a refresh start over from the first page.
     */
    override fun getRefreshKey(state: PagingState<String, TrainingsMainSection>): String? = null
}
