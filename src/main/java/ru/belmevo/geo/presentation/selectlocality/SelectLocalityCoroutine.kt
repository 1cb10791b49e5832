/*
 * Handles a chosen locality according to the mode. GET hands the locality back through
 * localityEvents and navigates back without saving. Other modes save the locality's location, with
 * no city, through the use case and flag the save as in progress in the state. A failed save maps
 * the error to an event, clears the flag and does not navigate. After a successful save, sign-in
 * and sign-up go to the next screen, and every other mode hands the locality back.
 */
package ru.belmevo.geo.presentation.selectlocality

import app.error4.ErrorMapper
import geo.GeoDataRepository
import kotlin.jvm.internal.Ref
import locality.address.UiLocalityAddressesBlock as LocalityAddressesState
import ru.belmevo.geo.api.data.models.Locality
import ru.belmevo.geo.api.presentation.SelectGeoMode

internal suspend fun SelectLocalityViewModel.selectLocalityCoroutine(
    mode: SelectGeoMode,
    locality: Locality
) {
    val stateRef = Ref.ObjectRef<LocalityAddressesState>()
    // Read before the mode check, so even GET needs an existing state.
    stateRef.element =
        state.value ?: error("Call initScreen() first!")
    when (mode) {
        // In GET mode the locality is only handed back, not saved
        SelectGeoMode.GET -> {
            localityEvents.value = locality
            navigateBack()
        }
        else -> {
            try {
                stateRef.element = stateRef.element!!.copy(isSaveLocalityInProgress = true)
                setState(stateRef.element)
                selectGeoUseCase.execute(
                    GeoDataRepository.CityLocationParams(
                        city = null,
                        location = locality.location
                    )
                )
            } catch (e: Exception) {
                errorEvents.value = ErrorMapper.fromThrowable(e)
                stateRef.element = stateRef.element!!.copy(isSaveLocalityInProgress = false)
                setState(stateRef.element)
                return
            }
            // Sign-in and sign-up continue to the next screen instead of returning
            when (mode) {
                SelectGeoMode.SIGN_IN, SelectGeoMode.SIGN_UP -> {
                    navigate(outDestinations.nextScreen())
                }
                else -> {
                    localityEvents.value = locality
                    navigateBack()
                }
            }
        }
    }
}
