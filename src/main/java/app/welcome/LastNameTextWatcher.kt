package app.welcome

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment

/** The typed last name, kept in the form's houseQuery (the screen then keeps it over a reloaded profile). */
class LastNameTextWatcher(private val fragment: WelcomeWelsarixFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.mutableHouseQuery.value = editable?.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
