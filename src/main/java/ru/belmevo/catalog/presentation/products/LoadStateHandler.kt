/*
 * Forwards each combined Paging load state from the adapter to the view model unchanged, so the
 * view model handles every loading, error and idle state.
 */
package ru.belmevo.catalog.presentation.products

import androidx.paging.CombinedLoadStates as AdapterLoadState

/** Обработчик изменения состояния загрузки в адаптере */
internal class LoadStateHandler(private val fragment: ProductsFragment) :
    Function1<AdapterLoadState, Unit> {

    override fun invoke(state: AdapterLoadState) {
        fragment.vm.onLoadStateChanged(state)
    }
}
