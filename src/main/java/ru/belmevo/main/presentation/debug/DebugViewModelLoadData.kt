package ru.belmevo.main.presentation.debug

import app.media.metadata.InstanceHolder

/**
 * Overwrites the whole state with the use case result; nothing from the previous value is merged
 * in.
 */
private suspend fun DebugViewModel.loadData() {
	mutableState.value = getDebugDataUseCase.execute(InstanceHolder)
}
