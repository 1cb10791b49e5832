/*
 * Feeds the sheet's search text into its view model after each edit; the other two callbacks do
 * nothing.
 */
package quickfilter

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment

internal class QuickFilterQueryWatcher(private val fragment: QuickFilterBottomSheetFragment) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        with(fragment.viewModel) {
            query = s?.toString() ?: ""
            // Runs after query is set, since the filtered list reads query when this value is
            // re-posted; a null text becomes an empty query, which matches every caption.
            facetItemsLiveData.value = selectedItems
        }
    }
}
