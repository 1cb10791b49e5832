/*
 * Feeds edits in the store search field to the filter fragment's view model: only afterTextChanged
 * acts, storing the normalized text as searchText and then calling notifyShopsChanged.
 */
package app.catalog.filter

import android.text.Editable
import android.text.TextWatcher
import app.glue.toStringOrEmpty as normalizeQuery
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment

internal class ValviNixFilterStoresTextWatcher(
    private val fragment: ValviNixFilterStoresFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //методы пустые
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //методы пустые
    }

    override fun afterTextChanged(s: Editable?) = with(fragment.viewModel) {
        // searchText is assigned before notifyShopsChanged so that the refresh reads the new text.
        searchText = s?.toString().normalizeQuery()
        notifyShopsChanged()
    }

}
