package app.ordering.listeners

/**
 * Single refresh hook; CartEventListener folds it into one combined listener.
 */
internal interface Refreshable {
    fun refresh()
}
