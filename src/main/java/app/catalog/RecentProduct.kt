/*
 * Pairs a recent product with the optional date it was added.
 */
package app.catalog

import java.time.LocalDate
import ru.belmevo.catalog.data.model.Product

data class RecentProduct(
    val dateAdd: LocalDate?,
    val product: Product
)
