/*
 * Mutable line-segment endpoints, each null until it is assigned.
 */
package tracker.graph

data class CoordinatesItem(
    var startX: Float? = null,
    var startY: Float? = null,
    var endX: Float? = null,
    var endY: Float? = null
)
