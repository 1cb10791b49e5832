/*
 * Groups an order's product section, product details and pick-point services into one value.
 */
package app.ordering.model2

import delivery.ui.UiProductsSection
import ru.belmevo.ordering.presentation.ordering2.models.UiProductsDetail

data class UiPotentialOrder(
    val productsSection: UiProductsSection,
    val productsDetail: UiProductsDetail,
    val services: List<UiPickPointService>,
)
