package visibility

/**
 * A screen part that collects item appearances for analytics: when the screen is shown again the
 * appearances collected so far are sent (EventVisibilityHandler calls it on resume).
 */
interface ComparisonAppearCallback {
    fun flushAppearHandlers()
}
