/*
 * Resolves a typed address query to a locality and records the result in the screen state. The
 * in-progress flag is raised and published before the lookup and cleared on either outcome. On
 * success the address title and the raw locality are stored; on failure the exception is logged
 * and mapped to an error event.
 */
package ru.belmevo.geo.presentation.selectlocality

import app.error4.ErrorMapper
import kotlin.jvm.internal.Ref
import locality.address.UiLocalityAddressesBlock as LocalityAddressesState
import logging.Logger as Logger2

internal suspend fun SelectLocalityViewModel.convertAddressStringToLocalityCoroutine(query: String) {
    val stateRef = Ref.ObjectRef<LocalityAddressesState>()
    // Fails with IllegalStateException when no state has been set yet.
    stateRef.element =
        state.value ?: error("Call initScreen() first!")
    try {
        stateRef.element = stateRef.element!!.copy(isConvertingAddressStringToLocalityInProgress = true)
        setState(stateRef.element)
        val locality = findLocalityByNameUseCase(query)
        stateRef.element = stateRef.element!!.copy(
            addressTitle = locality.location.locationName,
            isConvertingAddressStringToLocalityInProgress = false,
            rawLocality = locality
        )
        setState(stateRef.element)
    } catch (e: Exception) {
        Logger2.logException(e)
        stateRef.element = stateRef.element!!.copy(isConvertingAddressStringToLocalityInProgress = false)
        setState(stateRef.element)
        errorEvents.value = ErrorMapper.fromThrowable(e)
    }
}
