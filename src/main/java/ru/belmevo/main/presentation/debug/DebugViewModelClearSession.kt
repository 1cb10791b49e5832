package ru.belmevo.main.presentation.debug

/**
 * Runs clearSessionUseCase on the dispatcher supplied by fgDispatchers.
 */
suspend fun DebugViewModel.clearSession() {
	clearSessionUseCase.runOn(fgDispatchers.dispatcher())
}
