/*
 * Builds a vertical sender form with three validated fields for title, message text and signature,
 * which are exposed to callers through their layouts. The constructor pads the form horizontally
 * and hides the keyboard on the signature field's Done action. It also attaches a
 * character-counter watcher to each field, and each watcher receives the whole binding.
 */
package ru.belmevo.cydero.presentation.egc.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import egc.binding.SenderFormBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout
import app.theme.setOnImeAction
import app.textfield.DocumentCounterWatcher
import app.textfield.SecondCounterWatcher
import app.textfield.ThirdCounterWatcher

class EgcCreatesMessageView : LinearLayout {

    private val binding = SenderFormBinding.inflate(LayoutInflater.from(context), this)
    val messageTitle: ValidationTextInputLayout get() = binding.firstLayout
    val messageText: ValidationTextInputLayout get() = binding.secondLayout
    val messageSignature: ValidationTextInputLayout get() = binding.thirdLayout

    /**
     * Lazy, so the dimension is read from resources on first use, inside the constructor.
     */
    private val horizontalPadding by lazy {
        resources.getDimensionPixelOffset(R.dimen.sm_ui_padding_16)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        // Only the horizontal padding changes; the top and bottom padding stay as they are.
        setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)

        binding.editTextMessageSignature.setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
        }
        // The title gets ThirdCounterWatcher, the text gets SecondCounterWatcher and the signature
        // gets DocumentCounterWatcher.
        binding.editTextMessageTitle.addTextChangedListener(ThirdCounterWatcher(binding))
        binding.editTextMessageText.addTextChangedListener(SecondCounterWatcher(binding))
        binding.editTextMessageSignature.addTextChangedListener(DocumentCounterWatcher(binding))
    }
}
