/*
 * Passes the search field's text to the fragment's commonViewModel as the query after each edit,
 * and turns a null Editable into an empty string.
 */
package ordering.jalralin.tab

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment

internal class SearchTextWatcher(
    private val fragment: JalraLinTabFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.commonViewModel.onQueryChange(s?.toString().orEmpty())
    }
}
