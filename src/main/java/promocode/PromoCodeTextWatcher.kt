/*
 * Reacts to each edit of the promo code field: it restores the end padding, clears any shown error
 * and its stroke, resets the input when emptied, toggles the clear button and forwards the text.
 */
package promocode

import android.text.Editable
import android.text.TextWatcher
import app.databinding.InputFieldBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.cart.views.PromoCodeView

class PromoCodeTextWatcher(private val promoCodeView: PromoCodeView,
                           private val binding: InputFieldBinding) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        with(promoCodeView) {
            setEditTextPaddingEnd(resources.getDimensionPixelOffset(R.dimen.promo_code_short_row_width))
        }

        with(binding.inputLayout) {
            // Error and stroke are reset only while an error is shown, so ordinary typing leaves
            // the stroke width untouched.
            if (error != null) {
                error = null
                setBoxStrokeWidth(0)
            }
        }

        // Null or empty text resets both the input and the key listener before the clear button is
        // hidden.
        if (editable.isNullOrEmpty()) {
            promoCodeView.resetInput()
            promoCodeView.resetKeyListener()
        }

        promoCodeView.setClearButtonVisible(!editable.isNullOrEmpty())
        promoCodeView.onTextChangeListener(editable.toString())
    }

    override fun beforeTextChanged(editable: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
