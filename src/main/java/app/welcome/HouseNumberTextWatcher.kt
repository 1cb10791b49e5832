package app.welcome

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment

/** The typed house number: looked up in the street picked from the list. */
class HouseNumberTextWatcher(private val fragment: WelcomeWelsarixFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.findHouses(editable?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
