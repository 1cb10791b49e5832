/*
 * Sets the house part of the selected address from typed text. When the selected street has a real
 * id, it starts a house search whose job replaces the previous one.
 */
package ru.belmevo.profile.presentation.editprofile

import app.profile.di.EditProfileViewModel
import app.profile.model.House
import kotlinx.coroutines.delay
import profile.signup.StreetSearchUseCase

internal suspend fun EditProfileViewModel.findHouses(query: String) {
    // debounce user input
    delay(300L)
    // Cancel before any check, so an earlier search cannot deliver results for outdated text.
    saveJob?.cancel()
    if (query.isBlank()) {
        selectedAddress = null
        return
    }
    // The same text as the current placeholder means nothing changed, so no new search starts.
    if (selectedAddress?.houseNumber == query)
        return
    selectedAddress = House(
        id = "",
        houseNumber = query,
        buildingNumber = "", structureNumber = "", postalCode = ""
    )
    // A street still carrying the empty placeholder id from findStreets skips the search, and
    // saveJob becomes null.
    saveJob = selectedItem?.id?.takeIf { it.isNotEmpty() }?.let { streetId ->
        housesMutable.launchLoadData(
            findHousesUseCase.executeFlow(
                StreetSearchUseCase.Params(streetId, query),
                null
            )
        )
    }
}
