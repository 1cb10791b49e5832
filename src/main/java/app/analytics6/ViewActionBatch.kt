package app.analytics6

import price.rules.ItemCollector

/**
 * Sends one or more collectors in one call; an empty argument list is allowed.
 */
interface ViewActionBatch {
    fun dispatch(vararg itemCollector: ItemCollector)

    /** The name most screens call; the same as dispatch. */
    fun track(vararg itemCollector: ItemCollector) = dispatch(*itemCollector)

    /** The name the tracker's screens call; the same as dispatch. */
    fun trackEvents(vararg itemCollector: ItemCollector) = dispatch(*itemCollector)
}
