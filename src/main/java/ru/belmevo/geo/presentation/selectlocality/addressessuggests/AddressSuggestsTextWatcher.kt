/*
 * Restarts the suggestion lookup each time the dialog's search text changes, replacing any lookup
 * still pending in the view model's job so only the latest text is requested.
 */
package ru.belmevo.geo.presentation.selectlocality.addressessuggests

import android.text.Editable
import android.text.TextWatcher
import app.context.ContextHolder
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class AddressSuggestsTextWatcher(private val dialog: AddressSuggestsBottomSheetDialog) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        with(dialog) {
            val contextWrapper = ContextHolder(binding.root.context)
            val text = s?.toString().orEmpty()
            // Skip a new request when a non-empty query did not change
            if (text.isEmpty() || text != viewModel.query) {
                // Cancelling here stops the earlier lookup, for example while it is still waiting
                // in its delay.
                viewModel.job?.cancel()
                viewModel.job = viewModel.viewModelScope.launch { viewModel.getSuggests(text, contextWrapper) }
            }
        }
    }
}
