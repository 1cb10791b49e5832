package reviewstate

/**
 * Whether a review's long text is shown in full; kept per review id so it survives rebinding.
 */
data class ReviewExpansionState(var isExpanded: Boolean = false)
