/*
 * Forwards each finished edit of the filter search field to the fragment's view model as the new
 * query, which re-filters the shown facet list.
 */
package catalog.filter.nested

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment

class FilterQueryTextWatcher(private val fragment: FilterNestedFragment) : TextWatcher {

    /**
     * A null Editable is passed on as an empty query.
     */
    override fun afterTextChanged(s: Editable?) = with(fragment.viewModel) {
        query(s?.toString().orEmpty())
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
}
