/*
 * Emits one profile into the given collector; the profile comes from the API use case, which
 * stores it before returning it.
 */
package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.FlowCollector
import app.media.metadata.InstanceHolder
import ru.belmevo.profile.data.model.Profile

@Suppress("UnusedPrivateMember")
private suspend fun GetCombinedProfileUseCase.executeSequentially1(
    collector: FlowCollector<Profile>,
) {
    collector.emit(getProfileFromApiUseCase.execute(InstanceHolder))
}
