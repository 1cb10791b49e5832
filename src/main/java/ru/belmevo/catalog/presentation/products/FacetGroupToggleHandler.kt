/*
 * Sends a tapped facet group to the products view model. Toggle groups go through group selection
 * with the guide's facet list. Every other group replaces the current subquery and copies it into
 * analytics.
 */
package ru.belmevo.catalog.presentation.products

import ru.belmevo.catalog.data.model.FacetDisplayType
import ru.belmevo.catalog.data.model.FacetGroup

internal class FacetGroupToggleHandler(
    private val fragment: ProductsFragment
) : Function1<FacetGroup, Unit> {

    override fun invoke(facetGroup: FacetGroup) {
        val model = fragment.vm
        // A missing guide parameter or facet list becomes an empty list, not null.
        val facetList = fragment.args.guideParam?.facetList.orEmpty()
        // Переключатели обрабатываются как выбор группы, остальные группы применяют свой субзапрос
        if (facetGroup.displayType == FacetDisplayType.TOGGLE) {
            model.onFacetGroupSelected(facetGroup, facetList)
        } else {
            val subquery = facetGroup.subqueryWoFacetVals
            model.updateSubquery(subquery)
            model.analyticViewModel.searchQuery = subquery
        }
    }
}
