/*
 * Returns the fragment's viewModelFactory, read at each call rather than captured at construction.
 */
package ru.belmevo.ordering.presentation.orders.order

import ru.belmevo.commonarchitecture.presentation.base.BaseFragment

/**
 * Отдаёт фабрику ViewModel фрагмента
 */
class OrderViewModelFactoryProvider(
    private val fragment: BaseFragment,
) : () -> Any? {

    override fun invoke() = fragment.viewModelFactory
}
