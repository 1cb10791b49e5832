/*
 * Updates the search bar's controls after each text edit; the other two watcher callbacks do
 * nothing.
 */
package app.slider

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import ru.belmevo.commonui.presentation.views.SearchView
import bindings.SearchViewBinding

class SearchTextWatcher(
    private val binding: SearchViewBinding,
    private val searchView: SearchView,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        // A null editable counts as empty. The clear button shows only for non-empty text with
        // expandOnFocus set, and the toolbar shows only while the query is empty.
        val isCurrentQueryEmpty = s?.toString().isNullOrEmpty()
        binding.imageViewClear.isVisible = !isCurrentQueryEmpty && searchView.expandOnFocus
        binding.toolbar.isVisible = isCurrentQueryEmpty
    }
}
