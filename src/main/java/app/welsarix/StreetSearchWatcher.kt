/*
 * Turns each edit of the street field into a selection and a search. Blank text clears the
 * selected street. Other text becomes a Street with an empty id and, once a city is chosen,
 * searches that city's streets into mutableStreetsSource.
 */
package app.welsarix

import android.text.Editable
import android.text.TextWatcher
import app.profile.model.Street
import profile.signup.CitySearchUseCase
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment

class StreetSearchWatcher(private val fragment: SportsmanWelsarixFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {

        val viewModel = fragment.viewModel
        val text = editable?.toString().orEmpty()
        if (text.isBlank())

            // Clearing the street leaves any selected house in place.
            viewModel.mutableSelectedStreet.value = null
        else {
            viewModel.mutableSelectedStreet.value = Street("", text)

            // With no city chosen, the typed street is kept but no search starts.
            viewModel.city.value?.let {
                viewModel.launchLoadData(
                    viewModel.mutableStreetsSource,
                    viewModel.findStreetsUseCase.executeFlow(
                        CitySearchUseCase.Params(
                            it.id,
                            text
                        ), null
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
