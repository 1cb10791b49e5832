package ru.belmevo.main.presentation.services

import kotlinx.coroutines.CoroutineScope

internal class ResolveDebugButtonAction(
    private val viewModel: ServicesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is shown exactly when the debug button flag is disabled.
        viewModel.isLoadingState.value = !viewModel.isDebugButtonEnabledUseCase.flag.isEnabled()
    }
}
