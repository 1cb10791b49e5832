/*
 * Forwards each edit of the watched field to the view model's street lookup.
 */
package app.welcome

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment

/** The typed street: looked up in the chosen city. */
class CityTextWatcher(private val fragment: WelcomeWelsarixFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // The whole current text is sent on every change, and a null Editable becomes an empty
        // query.
        fragment.viewModel.findStreets(editable?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
