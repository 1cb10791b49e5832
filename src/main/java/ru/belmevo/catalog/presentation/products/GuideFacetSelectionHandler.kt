/*
 * Handles a facet group tap by passing the group to the view model's group selection. The guide
 * parameter's facet list goes with it, or an empty list when absent.
 */
package ru.belmevo.catalog.presentation.products

import ru.belmevo.catalog.data.model.FacetGroup

/**
 * Хэндлер нажатий на фасетные группы
 * для [ProductsFragment]
 */
internal class GuideFacetSelectionHandler(private val fragment: ProductsFragment) :
    Function1<FacetGroup, Unit> {

    override fun invoke(facetGroup: FacetGroup) {
        fragment.vm.onFacetGroupSelected(
            facetGroup,
            fragment.args.guideParam?.facetList.orEmpty(),
        )
    }
}
