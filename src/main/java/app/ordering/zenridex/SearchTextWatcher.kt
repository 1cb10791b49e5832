/*
 * Sends the search field's text to the fragment's view model after each change; the other two
 * TextWatcher callbacks do nothing.
 */
package app.ordering.zenridex

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.ordering.presentation.deliverymethods2.self.DeliveryMethodSelfFragment

class SearchTextWatcher(
    val fragment: DeliveryMethodSelfFragment
) : TextWatcher {

    /**
     * A null Editable is sent as an empty query.
     */
    override fun afterTextChanged(editable: Editable?) = fragment.viewModel.updateSearchQuery(editable?.toString().orEmpty())

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
}
