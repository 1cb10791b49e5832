package app.search

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.catalog.presentation.search.SearchFragment

internal class SearchTextWatcher(
    private val fragment: SearchFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        // Only reload when the text differs from the query the view model already has
        if ((editable?.toString() ?: "") != fragment.viewModel.currentQuery) {
            fragment.viewModel.getAutocompleteData(editable?.toString() ?: "")
        }
    }
}
