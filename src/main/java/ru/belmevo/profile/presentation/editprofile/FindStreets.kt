/*
 * Sets the selected street from typed text, detaches the chosen house through House::copyWithoutId
 * and searches streets within the current city.
 */
package ru.belmevo.profile.presentation.editprofile

import app.profile.di.EditProfileViewModel
import app.profile.model.Street
import kotlinx.coroutines.delay
import app.profile.model.House
import profile.signup.CitySearchUseCase

internal suspend fun EditProfileViewModel.findStreets(query: String) {
    // debounce user input
    delay(300L)
    loadJob?.cancel()
    // This runs on every call, even for blank or unchanged text, so any street edit unpins the
    // previously chosen house.
    selectedAddress = selectedAddress?.let(House::copyWithoutId)
    if (query.isBlank()) {
        selectedItem = null
        return
    }
    if (selectedItem?.name == query)
        return
    // The empty id marks a typed, unconfirmed street, and findHouses will not search houses for
    // it.
    selectedItem = Street(
        id = "",
        name = query
    )
    // Without a city id no search starts, and loadJob becomes null.
    loadJob = city.value?.id?.let { cityId ->
        streetsMutable.launchLoadData(
            findStreetsUseCase.executeFlow(
                CitySearchUseCase.Params(cityId, query),
                null
            )
        )
    }
}
