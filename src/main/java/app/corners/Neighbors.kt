package app.corners

/**
 * Which of the four cells next to a cell are set (what a CellPredicate rounds its corners by).
 */
data class Neighbors(
    val left: Boolean = false,
    val top: Boolean = false,
    val right: Boolean = false,
    val bottom: Boolean = false,
)
