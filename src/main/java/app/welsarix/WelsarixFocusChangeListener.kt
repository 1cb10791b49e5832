/*
 * Opens a date picker preset to the given date when its field gains focus, on the fragment type
 * chosen by mode; losing focus does nothing.
 */
package app.welsarix

import android.view.View
import java.time.LocalDate
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment

class WelsarixFocusChangeListener(
    private val fragment: BaseFragment,
    private val date: LocalDate,
    private val mode: Int
) :
    View.OnFocusChangeListener {

    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        when (mode) {
            // MODE_BIRTHDAY requires a SportsmanWelsarixFragment; any other mode casts to
            // WelcomeWelsarixFragment, and a mismatched fragment throws ClassCastException.
            MODE_BIRTHDAY -> if (hasFocus) (fragment as SportsmanWelsarixFragment).openDatePicker(
                date
            )

            else -> if (hasFocus) (fragment as WelcomeWelsarixFragment).openDatePicker(date)
        }
    }

    companion object {
        /**
         * Zero selects the sportsman form; any other value goes to the welcome form, so that
         * screen can pass any non-zero number.
         */
        const val MODE_BIRTHDAY = 0
    }
}
