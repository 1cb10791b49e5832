package reviewstate

/**
 * How a review card was last shown, kept per review id so it survives rebinding: null isExpanded until the card was
 * first laid out, then whether it is read in full; which of pros, cons and text it shows; the line limit of the
 * first shown part when collapsed; whether everything fit without "read in full".
 */
data class ReviewExpansionState(
    var isExpanded: Boolean? = null,
    var hasPros: Boolean = true,
    var hasCons: Boolean = true,
    var hasBody: Boolean = true,
    var maxLines: Int = Int.MAX_VALUE,
    var isFullyShown: Boolean = false
)
