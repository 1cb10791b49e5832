/*
 * Single-method interface for types offering a refresh() call with no arguments and no result.
 */
package app.ordering.listeners

interface Refreshable {
    fun refresh()
}
