/*
 * Returns the fragment's viewModelFactory, read again on each call and typed only as Any.
 */
package ru.belmevo.ordering.presentation.cart.operations

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

class FragmentViewModelFactoryProvider(
    private val fragment: BaseFragment,
) : () -> Any {

    override fun invoke(): Any {
        return fragment.viewModelFactory
    }
}
