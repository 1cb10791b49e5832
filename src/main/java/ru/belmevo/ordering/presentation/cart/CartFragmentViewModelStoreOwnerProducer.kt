/*
 * Returns the fragment's own ViewModelStore when invoked, so view models kept there belong to this
 * fragment.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class CartFragmentViewModelStoreOwnerProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }
}
