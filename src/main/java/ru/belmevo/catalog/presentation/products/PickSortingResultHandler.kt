package ru.belmevo.catalog.presentation.products

import android.os.Bundle
import catalog.analytics.ListingSortingApplyEvent
import analytics.events3.ListingSortApplyEvent
import ru.belmevo.catalog.data.model.FacetItem

/**
 * Обработчик результата с
 * выбранным способом сортировки
 */
internal class PickSortingResultHandler(private val fragment: ProductsFragment) :
    Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Without "selected_sort" in the bundle, nothing changes.
        bundle.getParcelable<FacetItem>("selected_sort")?.let { facetItem ->
            fragment.binding.sortBlock.sortNameView.text = facetItem.uiCaption
            fragment.viewModel.analyticViewModel.apply {
                // The event is sent only when both meta and view type are known, but the sort is
                // applied anyway.
                productsMetaLiveData.value?.let { productsMeta ->
                    listViewTypeLiveData.value?.let {
                        analyticTracker.track(
                            ListingSortingApplyEvent(facetItem.uiCaption),
                            ListingSortApplyEvent(
                                productsMeta.copy(
                                    sortings = listOf(
                                        facetItem.copy(
                                            selected = true,
                                        ),
                                    ),
                                ),
                                it,
                            ),
                        )
                    }
                }
            }
            fragment.viewModel.updateSubquery(facetItem.subqueryReference)
        }
    }
}
