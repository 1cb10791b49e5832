/*
 * Passes the search text to the list view model's filter after every edit, reading a null Editable
 * as an empty query; the two other callbacks do nothing.
 */
package app.sportsman

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment

class SportsmanSearchWatcher(private val fragment: MySportsmanListFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        fragment.viewModel.filterSportsmen(editable?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
