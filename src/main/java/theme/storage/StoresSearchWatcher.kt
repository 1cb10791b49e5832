package theme.storage

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.stores.presentation.tab.StoresTabFragment

/** Hands each edit of the stores search to the stores view model. */
class StoresSearchWatcher(private val fragment: StoresTabFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        fragment.storesViewModel.onQueryChange(s?.toString().orEmpty())
    }
}
