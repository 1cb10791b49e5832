/*
 * Applies a filter fragment result: it re-runs the facet filter button setup and passes a new
 * subquery to the view model and analytics.
 */
package ru.belmevo.catalog.presentation.products

import android.os.Bundle

/** Обработчик результата с параметрами фильтрации для данного products-list */
internal class FilterParamsResultHandler(private val fragment: ProductsFragment) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Posting delays the button setup until the view's message queue runs. If the view is
        // already gone, nothing is posted.
        fragment.view?.post {
            fragment.safeSetupFacetFilterButton()
        }
        val subquery = bundle.getString("product_list_filter_subquery")
        // A missing or unchanged subquery is ignored, so updateSubquery is not called again for
        // the same filter.
        if (subquery != null && subquery != fragment.subquery) {
            fragment.vm.updateSubquery(subquery)
            fragment.vm.analyticViewModel.apply {
                searchQuery = subquery
            }
        }
    }
}
