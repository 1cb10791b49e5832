/*
 * Text watcher that asks the weight fragment to save on each text change; the before and after
 * callbacks do nothing.
 */
package ui.watchers

import android.text.Editable
import android.text.TextWatcher

import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment

class TrainingsWeightTextWatcher(private val fragment: TrainingsProfileWeightFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Called on every change to the text, including one that empties it, so saveWeight runs
        // once per edit.
        fragment.saveWeight()
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
