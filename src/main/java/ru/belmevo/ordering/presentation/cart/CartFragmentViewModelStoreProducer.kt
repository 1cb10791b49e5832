/*
 * Returns the fragment's ViewModelStore, read when the function is called rather than when this
 * producer is created.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class CartFragmentViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
