/*
 * Notifies a listener when a UiProductsSection's details are shown and when a UiProductsDetail
 * changes.
 */
package app.ordering.products

import delivery.ui.UiProductsSection
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

interface ProductsCallback {

    fun onDetailsShown(section: UiProductsSection)

    fun onProductsDetailChanged(productsDetail: UiProductsDetail)
}
