/*
 * Debounces edits to the house field and starts a house search for the selected street, keeping
 * the view model's draft house in step with the typed text. Each edit launches a coroutine in the
 * view model scope. That coroutine reads and writes addressDraft, selectedSuggestion and
 * streetSearchJob, state that StreetSearchWatcher also changes.
 */
package ru.belmevo.deliveryaddresses.presentation.detail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.profile.model.House
import profile.signup.StreetSearchUseCase as StreetGeoUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class HouseSearchWatcher(private val fragment: DeliveryAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        val userInput = s?.toString() ?: ""

        viewModel.viewModelScope.launch {
            // Text equal to the current draft's house number needs no new search.
            if (userInput == viewModel.addressDraft?.houseNumber) return@launch
            // Wait until the user stops typing before searching
            delay(300L)

            // Cancels the search started by an earlier edit before a new one may begin.
            viewModel.streetSearchJob?.cancel()
            // An emptied field drops the draft house.
            if (userInput.isEmpty()) {
                viewModel.addressDraft = null
                return@launch
            }
            // A draft whose formatted form already matches the input is kept. Otherwise a House
            // carrying only the typed number replaces it.
            if (viewModel.addressDraft?.let { viewModel.houseFormatter.formatHouse(it) } != userInput) {
                viewModel.addressDraft = House("", userInput, "", "", "")
                // When there is no selected street, or its id is empty, no search runs and the job
                // becomes null. A street typed by hand in StreetSearchWatcher has an empty id.
                viewModel.streetSearchJob = viewModel.selectedSuggestion?.id?.takeIf { it.isNotEmpty() }
                    ?.let { suggestionId ->
                        with(viewModel) {
                            addressesLive.launchLoadData(
                                findHousesUseCase.executeFlow(StreetGeoUseCase.Params(suggestionId, userInput), null),
                            )
                        }
                    }
            }
        }
    }
}
