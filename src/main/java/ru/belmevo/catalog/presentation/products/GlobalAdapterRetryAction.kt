/*
 * Each time it runs, this action calls retry on the fragment's products adapter.
 */
package ru.belmevo.catalog.presentation.products

internal class GlobalAdapterRetryAction(
    private val fragment: ProductsFragment,
) : Function0<Unit> {

    override fun invoke() {
        fragment.productsAdapter.retry()
    }
}
