/*
 * Turns each edit of the house field into a selection and a search. Blank text clears the selected
 * house. Other text stands in as a house and, when the selected street has an id, looks up
 * matching houses into mutableHousesSource.
 */
package app.welsarix

import android.text.Editable
import android.text.TextWatcher
import app.profile.model.House
import profile.signup.StreetSearchUseCase
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment

class HouseSearchWatcher(private val fragment: SportsmanWelsarixFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

        val viewModel = fragment.viewModel
        val text = editable?.toString().orEmpty()
        if (text.isBlank()) {
            viewModel.mutableSelectedHouse.value = null
        } else {
            // Only the number is known, so the id is empty. StreetSearchWatcher gives typed
            // streets an empty id too, so houses are searched only once a street is picked from
            // its list.
            viewModel.mutableSelectedHouse.value = House("", text, "", "", "")

            (viewModel.selectedStreet.value?.id ?: "").let { streetId ->
                if (streetId.isNotEmpty()) viewModel.launchLoadData(
                    viewModel.mutableHousesSource,
                    viewModel.findHousesUseCase.executeFlow(
                        StreetSearchUseCase.Params(streetId, text),
                        null
                    )
                )
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
