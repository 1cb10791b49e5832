/*
 * Applies a sort option returned as a fragment result. It shows the option's caption in the
 * header, reports the choice to analytics, and then passes the option's subquery reference to the
 * view model.
 */
package ru.belmevo.catalog.presentation.products

import android.os.Bundle
import catalog.analytics.ListingSortingApplyEvent
import analytics.events3.PgListingSortApplyEvent as ListingSortApplyEvent
import ru.belmevo.catalog.data.model.FacetItem

/**
 * Обработчик результата с
 * выбранным способом сортировки
 */
internal class PickSortingResultHandler(private val fragment: ProductsFragment) :
    Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A bundle without a selected_sort parcelable is ignored entirely, so the header,
        // analytics and subquery all stay unchanged.
        bundle.getParcelable<FacetItem>("selected_sort")?.let { facetItem ->
            fragment.binding.includeHeader.textViewSorting.text = facetItem.uiCaption
            fragment.vm.analyticViewModel.apply {
                // Both events are sent only when products metadata and the list view type are
                // already present. Otherwise analytics is skipped, but the subquery still updates.
                productsMetaLiveData.value?.let { productsMeta ->
                    listViewTypeLiveData.value?.let {
                        analyticTracker.dispatch(
                            ListingSortingApplyEvent(facetItem.uiCaption),
                            ListingSortApplyEvent(
                                productsMeta.copy(
                                    sorts = listOf(
                                        facetItem.copy(
                                            selectedByUser = true,
                                        ),
                                    ),
                                ),
                                it,
                            ),
                        )
                    }
                }
            }
            fragment.vm.updateSubquery(facetItem.subqueryReference)
        }
    }
}
