/*
 * A single retry callback with no arguments, which CompositeListener also includes.
 */
package ui.listeners

interface RefreshListener {
    fun onRetry()
}
