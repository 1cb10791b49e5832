package ru.belmevo.ordering.presentation.ordering2

import usecase.EmptyParams

// Loads the current auth state and publishes it to authState
internal suspend fun Ordering2PrivacyViewModel.updateAuthState() {
    // Suspends until signInUseCase returns, and only then updates authState.
    authState.postEvent(signInUseCase.execute(EmptyParams))
}
