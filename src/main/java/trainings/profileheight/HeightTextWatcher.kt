/*
 * Calls the fragment's saveHeight on every text change, leaving the before and after callbacks
 * empty and ignoring the changed text itself.
 */
package trainings.profileheight

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment

class HeightTextWatcher(val fragment: TrainingsProfileHeightFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Fires for each keystroke and for text set by code, so saveHeight runs once per intermediate
     * value.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        with(fragment) { saveHeight() }
    }

}
