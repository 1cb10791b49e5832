/*
 * Models the rows of the recent-products list: each row holds either a viewed product or a date.
 */
package ru.belmevo.catalog.presentation.recentproducts

import ru.belmevo.catalog.data.model.Product
import java.time.LocalDate

sealed class RecentItem {

    data class RecentProductItem(val product: Product) : RecentItem()

    data class RecentDateItem(val date: LocalDate) : RecentItem()
}
