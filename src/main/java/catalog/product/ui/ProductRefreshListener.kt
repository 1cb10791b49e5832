/*
 * Callback interface with a single no-argument onRefresh method.
 */
package catalog.product.ui

interface ProductRefreshListener {
    fun onRefresh()
}
