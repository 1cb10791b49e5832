/*
 * Emits the given product state to the view model's state flow from a coroutine in the view model
 * scope.
 */
package ru.belmevo.catalog.presentation.product

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.belmevo.catalog.presentation.productoperations.ProductState

fun ProductViewModel.updateProductState(state: ProductState) {
    viewModelScope.launch {
        productStateFlow.emit(state)
    }
}
