/*
 * Extra details for one product, matched by its id: a size ratio and its availability flags.
 */
package app.stream.model2

data class StreamProductAdditionalInfo(
        val productId: String,
        val sizeRatio: Float,
        val availability: StreamProductAvailability
)
