/*
 * Runs one suggestion lookup, loading and mapping results into mutableSuggests, then storing the
 * query that was sent.
 */
package ru.belmevo.geo.presentation.selectlocality.addressessuggests

import app.address.AddressSearchViewModel as AddressSuggestsViewModel
import app.context.ContextHolder
import kotlinx.coroutines.delay

internal suspend fun AddressSuggestsViewModel.getSuggests(query: String, myContextThemeWrapper: ContextHolder) {
    // Debounce typing before requesting suggestions
    delay(500L)
    mutableSuggests.launchLoadData(
        block = { querySuggests(query) },
        mapToUi = { mapSuggests(it, myContextThemeWrapper) }
    )
    // The watcher compares new text against this stored query.
    this.query = query
}
