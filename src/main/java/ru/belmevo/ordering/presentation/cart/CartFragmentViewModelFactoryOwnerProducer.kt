/*
 * Reads the fragment's viewModelFactory each time it is invoked and returns it typed only as Any.
 */
package ru.belmevo.ordering.presentation.cart

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class CartFragmentViewModelFactoryOwnerProducer(private val fragment: BaseFragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.viewModelFactory
    }
}
