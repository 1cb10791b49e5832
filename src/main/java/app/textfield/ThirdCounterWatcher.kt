/*
 * Enables the character counter on binding.firstLayout exactly while the watched text is
 * non-empty, re-checking after every edit.
 */
package app.textfield

import android.text.Editable
import android.text.TextWatcher
import egc.binding.SenderFormBinding

class ThirdCounterWatcher(
    private val binding: SenderFormBinding
) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(charSequence: Editable?) {
        // A null Editable makes the comparison false, so it is treated like empty text.
        binding.firstLayout.isCounterEnabled = charSequence?.isNotEmpty() == true
    }
}
