/*
 * Handles a breadcrumb tap by first reporting an analytics event with the crumb's id, then asking
 * the view model to open that catalog item.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.PgBreadcrumbClickEvent
import ru.belmevo.catalog.data.model.ProductBreadCrumb

internal class BreadCrumbClickReference(private val model: ProductViewModel) :
    Function1<ProductBreadCrumb, Unit> {

    override fun invoke(breadCrumb: ProductBreadCrumb) {
        model.analyticViewModel.analyticTracker.dispatch(
            PgBreadcrumbClickEvent(breadCrumb.id)
        )
        model.openCatalogItemScreen(breadCrumb)
    }
}
