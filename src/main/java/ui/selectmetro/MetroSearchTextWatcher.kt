package ui.selectmetro

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.deliveryaddresses.presentation.selectmetro.SelectMetroFragment

/** Hands each edit of the metro search field to the view model as the new query. */
class MetroSearchTextWatcher(private val fragment: SelectMetroFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.viewModel.onQueryChange(s?.toString().orEmpty())
    }
}
