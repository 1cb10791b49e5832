/*
 * Fetches raw suggestions for a query, returning an empty list for empty text without calling the
 * use case.
 */
package ru.belmevo.geo.presentation.selectlocality.addressessuggests

import app.address.AddressSearchViewModel as AddressSuggestsViewModel
import app.geo.usecase.GeoStubUseCase
import ru.belmevo.geo.data.model.AddressSuggest

internal suspend fun AddressSuggestsViewModel.querySuggests(query: String): List<AddressSuggest> =
    if (query.isEmpty()) emptyList() else getAddressesSuggestsUseCase.execute(GeoStubUseCase.GeoStubParams(query))
