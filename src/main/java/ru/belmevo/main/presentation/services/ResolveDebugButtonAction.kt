package ru.belmevo.main.presentation.services

import kotlinx.coroutines.CoroutineScope
import app.media.metadata.InstanceHolder
import services.ServicesViewModel

internal class ResolveDebugButtonAction(
    private val viewModel: ServicesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The button is shown exactly when the debug button flag is disabled.
        viewModel.isDebugButtonVisibleState.value = !viewModel.isDebugButtonEnabledUseCase.execute(InstanceHolder)
    }
}
