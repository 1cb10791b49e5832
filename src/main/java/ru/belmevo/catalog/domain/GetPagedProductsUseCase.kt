/*
 * Builds the paged product list for either a category subquery or a free-text search. It picks the
 * query and the recommendation slot from Params and creates the paging source through
 * ProductSearchDependencies. It then has GetPagedProductsHelper turn items into rows and add
 * recommendation rows. The meta callback the source receives is made by the helper from the whole
 * Params.
 */
package ru.belmevo.catalog.domain

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.catalog.data.model.ProductsMeta
import ru.belmevo.catalog.presentation.products.ProductListItem
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault
import app.domain.usecases.ProductSearchDependencies
import usecase.UnitUseCase

class GetPagedProductsUseCase(
    private val getPagedProductsHelper: GetPagedProductsHelper,
    private val getPagedProductsPagingSource: ProductSearchDependencies
) : UnitUseCase<GetPagedProductsUseCase.Params, Flow<PagingData<ProductListItem>>>() {

    fun getPagedProducts(params: Params): Flow<PagingData<ProductListItem>> {
        val subquery = params.subquery
        // The free-text query applies only when no subquery is given
        val query =
            if (subquery?.isNotEmpty() == true) null else params.queryText
        // The search slot is used only when a query survives. For example, a null subquery with
        // queryText "tv" gives SEARCH_1. A subquery "x" gives CATEGORY_1 whatever queryText is,
        // and both null also give CATEGORY_1.
        val slotCode =
            if (query != null) "SEARCH_1" else "CATEGORY_1"
        val flow = createPagerDefault(
            pagingSource = getPagedProductsPagingSource.createPagingSource(
                recommendationSlotCode = slotCode,
                subquery = subquery,
                query = query,
                guideParams = params.guideParams,
                metaCallback = getPagedProductsHelper.getMetaCallback(params),
                isCorrectness = params.isCorrectness
            )
        ).flow
        // Order matters: mapping first, so the separator step sees ProductItem rows.
        return getPagedProductsHelper.insertSeparators(
            getPagedProductsHelper.mapToProductListItemProduct(flow)
        )
    }

    data class Params(
        val subquery: String?,
        val format: ProductListViewType,
        val queryText: String?,
        val guideParams: ProductsFragment.GuideParams?,
        val metaCallback: (meta: ProductsMeta, singleProduct: Product?) -> Unit,
        val isCorrectness: Boolean
    )
}
