/*
 * Asks the fragment's view model to load cart data.
 */
package ru.belmevo.ordering.presentation.cart

class LoadDataAction(private val fragment: CartFragment) : () -> Unit {
    override operator fun invoke() {
        fragment.viewModel.loadData()
    }
}
