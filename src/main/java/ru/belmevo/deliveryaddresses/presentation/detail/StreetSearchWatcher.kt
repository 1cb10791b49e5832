/*
 * Debounces edits to the street field and starts a street search within the selected city,
 * resetting house state that depends on the street. Each edit launches a view model coroutine that
 * updates selectedSuggestion, addressDraft and houseSearchJob. The house field is cleared
 * synchronously on every edit once a city is selected.
 */
package ru.belmevo.deliveryaddresses.presentation.detail

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.profile.model.House
import app.profile.model.Street
import databinding.FragmentDeliveryAddressBinding
import profile.signup.CitySearchUseCase as CityGeoUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class StreetSearchWatcher(
    private val fragment: DeliveryAddressFragment,
    private val binding: FragmentDeliveryAddressBinding,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        // Without a selected city, the edit is ignored entirely, including the house field reset
        // below.
        val cityId = viewModel.selectedCity?.id ?: return
        val userInput = s?.toString() ?: ""

        viewModel.viewModelScope.launch {
            // Text equal to the selected street's name, with the city unchanged since the edit,
            // needs no search.
            if (cityId == viewModel.selectedCity?.id && userInput == viewModel.selectedSuggestion?.name) return@launch
            // Wait until the user stops typing before searching
            delay(300L)

            // The draft is passed through House.copyWithoutId whatever happens below.
            viewModel.addressDraft = viewModel.addressDraft?.let(House::copyWithoutId)
            viewModel.houseSearchJob?.cancel()
            // Blank input, spaces included, clears the street and starts no search.
            if (userInput.isBlank()) {
                viewModel.selectedSuggestion = null
                return@launch
            }

            // A typed name replaces the suggestion with a Street whose id is empty, so
            // HouseSearchWatcher will not search houses until a real suggestion is chosen.
            if (viewModel.selectedSuggestion?.name != userInput) {
                viewModel.selectedSuggestion = Street("", userInput)

                viewModel.houseSearchJob =
                    with(viewModel) {
                        suggestionsLive.launchLoadData(
                            findStreetsUseCase.executeFlow(CityGeoUseCase.Params(cityId, userInput), null),
                        )
                    }
            }
        }

        // This runs immediately rather than after the delay, so every street keystroke clears the
        // house text.
        binding.autoCompleteTextViewHouse.setText("")
    }
}
