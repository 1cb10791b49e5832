package ru.belmevo.ordering.presentation.cart

import app.media.metadata.InstanceHolder

/**
 * Suspends until the sign-in check returns, then stores its result in authStateEvent.
 */
private suspend fun CartViewModel.loadAuthState() {
    authStateEvent.value = signInUseCase.execute(InstanceHolder)
}
