/*
 * Declares two open calls, each given the listener that receives its results.
 */
package app.insider

interface InsiderNavigator {
    fun openProducts(listener: InsiderProductsListener)
    fun openFilter(listener: InsiderFilterListener)
}
