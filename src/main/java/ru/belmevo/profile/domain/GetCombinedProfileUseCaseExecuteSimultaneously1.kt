/*
 * Fetches a profile through the API use case, which stores it first, and emits that single value
 * to the collector.
 */
package ru.belmevo.profile.domain

import kotlinx.coroutines.flow.FlowCollector
import app.media.metadata.InstanceHolder
import ru.belmevo.profile.data.model.Profile

@Suppress("UnusedPrivateMember")
private suspend fun GetCombinedProfileUseCase.executeSimultaneously1(
    collector: FlowCollector<Profile>,
) {
    collector.emit(getProfileFromApiUseCase.execute(InstanceHolder))
}
