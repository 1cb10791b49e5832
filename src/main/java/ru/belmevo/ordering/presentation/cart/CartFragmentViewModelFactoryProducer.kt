/*
 * Returns the fragment's viewModelFactory as Any, reading it at each call rather than at
 * construction.
 */
package ru.belmevo.ordering.presentation.cart

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

internal class CartFragmentViewModelFactoryProducer(private val fragment: BaseFragment) : () -> Any {
    override fun invoke(): Any {
        return fragment.viewModelFactory
    }
}
