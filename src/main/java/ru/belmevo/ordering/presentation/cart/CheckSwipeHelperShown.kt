package ru.belmevo.ordering.presentation.cart

import androidx.lifecycle.viewModelScope
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.launch

/**
 * Reads the stored flag through its use case and copies it into swipeHelperShown.
 */
fun CartViewModel.checkSwipeHelperShown() = viewModelScope.launch {
    swipeHelperShown.value = getCartSwipeHelperShownUseCase.execute(InstanceHolder)
}
