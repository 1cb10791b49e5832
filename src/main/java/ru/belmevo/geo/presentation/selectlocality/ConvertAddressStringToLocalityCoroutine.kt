package ru.belmevo.geo.presentation.selectlocality

import errors.map
import kotlin.jvm.internal.Ref
import locality.address.LocalityAddressesState
import logging.Logger as Logger2

internal suspend fun SelectLocalityViewModel.convertAddressStringToLocalityCoroutine(query: String) {
    // Each step copies the latest state, so the catch block starts from the in-progress copy.
    val stateRef = Ref.ObjectRef<LocalityAddressesState>()
    stateRef.element =
        state.value ?: error("Call initScreen() first!")
    try {
        stateRef.element = stateRef.element!!.copy(isConvertingAddressStringToLocalityInProgress = true)
        setState(stateRef.element)
        val locality = geoCoordinatesUseCase.convertAddressStringToLocality(query)
        stateRef.element = stateRef.element!!.copy(
            addressTitle = locality.location.title,
            isConvertingAddressStringToLocalityInProgress = false,
            rawLocality = locality
        )
        setState(stateRef.element)
    } catch (e: Exception) {
        Logger2.logEx(e)
        stateRef.element = stateRef.element!!.copy(isConvertingAddressStringToLocalityInProgress = false)
        setState(stateRef.element)
        errorEvents emit e.map()
    }
}
