/*
 * Single-method contract: implementers act when refresh is called.
 */
package app.slider

interface Refreshable {
    fun refresh()
}
