/*
 * Marks one product, by id, for comparison, with an optional time it was added.
 */
package app.catalog

import java.time.LocalDateTime

data class CompareProduct(
    val productId: String,
    val dateAdd: LocalDateTime?
)
