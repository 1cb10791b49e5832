/*
 * Forwards the text of each completed edit to the common view model as the new query.
 */
package di.factory

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment

internal class TabTextWatcher(private val fragment: InternalPickupTabFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null Editable becomes an empty string, so the view model always receives a non-null
        // query.
        fragment.commonViewModel.onQueryChange(s?.toString().orEmpty())
    }
}
