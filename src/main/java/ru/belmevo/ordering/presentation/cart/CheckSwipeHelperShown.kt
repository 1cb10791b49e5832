package ru.belmevo.ordering.presentation.cart

/**
 * Reads the stored flag directly from the repository and copies it into swipeHelperVisible.
 */
private suspend fun CartViewModel.checkSwipeHelperShown() {
    swipeHelperVisible.value = getCartSwipeHelperShownUseCase.cartRepository.isSwipeHelperShown()
}
