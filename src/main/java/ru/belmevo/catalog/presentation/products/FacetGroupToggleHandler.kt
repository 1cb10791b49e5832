package ru.belmevo.catalog.presentation.products

import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FacetGroup

internal class FacetGroupToggleHandler(
    private val fragment: ProductsFragment
) : Function1<FacetGroup, Unit> {

    override fun invoke(facetGroup: FacetGroup) {
        val model = fragment.viewModel
        // With no guide params, this is an empty list rather than null.
        val facetList = fragment.guideParams.params?.facetList.orEmpty()
        // Переключатели обрабатываются как выбор группы, остальные группы применяют свой субзапрос
        if (facetGroup.displayType == FacetDisplayType.TOGGLE) {
            model.onFacetGroupSelected(facetGroup, facetList)
        } else {
            val subquery = facetGroup.subquery
            model.updateSubquery(subquery)
            // Keeps the analytics query in step with the applied subquery, as the filter result
            // handler does.
            model.analyticViewModel.lastQuery = subquery
        }
    }
}
