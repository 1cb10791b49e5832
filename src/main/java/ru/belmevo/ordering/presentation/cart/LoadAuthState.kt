package ru.belmevo.ordering.presentation.cart

import app.media.metadata.InstanceHolder

/**
 * Suspends until the sign-in check returns, then stores its result in swipeHelperShownEvent.
 */
private suspend fun CartViewModel.loadAuthState() {
    swipeHelperShownEvent.value = signInUseCase.execute(InstanceHolder)
}
