/*
 * Passes each finished edit of the search field to the view model's search as the full current
 * text; the before and during callbacks do nothing.
 */
package invite

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment

/** The typed search: the contacts matching it are shown. */
internal class SearchTextWatcher(private val fragment: InviteSportsmanFragment) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // A null editable becomes an empty query, which shows every contact.
        fragment.viewModel.search(editable?.toString().orEmpty())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
