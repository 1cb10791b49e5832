/*
 * Material text input that checks its own trimmed text against rules read from XML attributes.
 * isValid runs the required/empty check first and then the pattern check, and sets the layout's
 * error on the first failure. The text and error are exposed through ValidatedField.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.util.AttributeSet
import styleable.BadgeViewStyleable
import com.google.android.material.textfield.TextInputLayout
import app.theme.clearErrorOnTextChange
import app.slider.ValidatedField

class ValidationTextInputLayout : TextInputLayout, ValidatedField {

    /**
     * Ignores its argument and reads the current text. An empty pattern turns the check off, and
     * containsMatchIn passes on a match anywhere in the text.
     */
    private val isNotMalformed = { _: String ->
        malformedPattern.isEmpty() || Regex(malformedPattern).containsMatchIn(text)
    }

    /**
     * An empty emptyError turns this check off, even for a required field.
     */
    private val isNotEmpty = { _: String ->
        emptyError.isEmpty() || text.isNotBlank()
    }

    private var required: Boolean = true
    private var emptyError: String = ""
    private var malformedError: String = ""
    private var malformedPattern: String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Without attributes, the messages and pattern stay empty, so isValid returns true until
        // setEmptyError supplies a message.
        attrs?.let {
            context.theme.obtainStyledAttributes(attrs, BadgeViewStyleable.validationTextInputLayoutAttrs, 0, 0).apply {
                try {
                    emptyError = getString(1) ?: ""
                    malformedError = getString(2) ?: ""
                    malformedPattern = getString(3) ?: ""
                    required = getBoolean(0, true)
                } finally {
                    recycle()
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clearErrorOnTextChange()
    }

    override val layoutId: Int
        get() = this.id

    override val text: String
        get() = editText?.text?.trim()?.toString() ?: ""

    override val errorText: String
        get() = this.error.toString()

    override fun isValid(): Boolean {
        if (required && !isNotEmpty(text)) {
            this.error = emptyError
            return false
        }
        // Runs even when the field is not required, so an optional empty field can still fail if
        // its pattern needs a character.
        if (!isNotMalformed(text)) {
            this.error = malformedError
            return false
        }
        return true
    }

    fun setEmptyError(error: String) {
        emptyError = error
    }
}
