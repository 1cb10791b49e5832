package app.welcome

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment

/** The typed e-mail, kept in the form's streetQuery (the screen then keeps it over a reloaded profile). */
class EmailTextWatcher(private val fragment: WelcomeWelsarixFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.mutableStreetQuery.value = editable?.toString()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
