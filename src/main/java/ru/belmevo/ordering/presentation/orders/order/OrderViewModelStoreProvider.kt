/*
 * Returns the fragment's ViewModelStore at each call, scoping ViewModels built with it to that
 * fragment.
 */
package ru.belmevo.ordering.presentation.orders.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Отдаёт holder всех ViewModel фрагмента
 */
class OrderViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.viewModelStore
}
