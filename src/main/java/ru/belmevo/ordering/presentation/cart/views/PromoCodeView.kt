/*
 * A promo-code input field built on an inflated input layout, switching between an editable state
 * when its text is empty and a locked state when a code is set. setText drives that switch: it
 * toggles editing, the key listener, the clear button and an icon that is positioned just after
 * the entered text. The apply button is hidden by setText and shown only through the companion's
 * setApplyMode extension; the keyboard action clicks it only while it is visible. Callers register
 * apply and clear callbacks, and the text watcher added in init receives this view and its
 * binding.
 */
package ru.belmevo.ordering.presentation.cart.views

import android.content.Context
import android.text.InputType
import android.text.Layout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.theme.setOnImeAction
import kz.belmevo.android.app.R
import promocode.InputTypeKeyListener
import promocode.PromoCodeTextWatcher
import app.databinding.InputFieldBinding

class PromoCodeView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Initialised before the init block at the bottom of the class, which relies on it, so this
     * declaration must stay above init.
     */
    private val binding: InputFieldBinding = InputFieldBinding
        .inflate(LayoutInflater.from(context), this)

    private val editTextPaddingHorizontal: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16)
    }

    private val acceptableIconDefaultPaddingStart: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.promo_code_acceptable_icon_padding_start)
    }

    var onTextChangeListener: (String) -> Unit = {}

    /**
     * An empty text means no code is set, so the field becomes editable with the shared key
     * listener; any other text locks the field (TYPE_NULL, no key listener) and shows the clear
     * button. The apply button is hidden in both cases.
     */
    fun setText(text: String) {
        val isEmpty = text.isEmpty()
        binding.inputEdit.setText(text)
        if (isEmpty) {
            setEditTextPaddingEnd(DEFAULT_INT)
            setEditTextPaddingEnd(resources.getDimensionPixelOffset(R.dimen.promo_code_short_row_width))
        }
        binding.inputEdit.apply {
            isEnabled = isEmpty
            inputType = if (isEmpty) InputType.TYPE_CLASS_TEXT else InputType.TYPE_NULL
            keyListener = if (isEmpty) KeyListener else null
        }
        // Posted so the widths read by setAcceptableIconVisibility are taken on a later pass of
        // the message queue rather than in the middle of the setText call.
        post { setAcceptableIconVisibility(!isEmpty) }
        if (isEmpty) {
            setApplyModeVisibility(false)
            setClearIconVisible(false)
        } else {
            setApplyModeVisibility(false)
            setClearIconVisible(true)
        }
    }

    /**
     * When hiding, only visibility changes and the icon keeps its last start padding. When
     * showing, the start padding places the icon after the text and is capped at the space left
     * beside the end icon, e.g. text 100, default padding 8, horizontal 16, available 300 gives
     * 124, while a 350-wide text gives 300.
     */
    private fun setAcceptableIconVisibility(isVisible: Boolean) {
        binding.iconView.isVisible = isVisible
        val editText = binding.inputEdit
        val textWidth = Layout.getDesiredWidth(editText.text, editText.paint).toInt()

        if (isVisible) {
            val clearIconWidth: Int = findViewById<View>(R.id.text_input_end_icon)
                .let { it.width }
            val availableSpace = editText.width - clearIconWidth

            binding.iconView.setPaddingRelative(
                when {
                    textWidth <= availableSpace -> {
                        (textWidth + acceptableIconDefaultPaddingStart + editTextPaddingHorizontal)
                            .coerceAtMost(availableSpace)
                    }
                    else -> availableSpace
                },
                binding.iconView.paddingTop,
                binding.iconView.paddingEnd,
                binding.iconView.paddingBottom
            )
        }
    }

    /**
     * Sets the right-hand padding and keeps the other three sides unchanged.
     */
    fun setEditTextPaddingEnd(paddingEnd: Int) {
        val editText = binding.inputEdit
        editText.setPadding(editText.paddingLeft, editText.paddingTop, paddingEnd, editText.paddingBottom)
    }

    /**
     * Replaces any earlier apply listener and passes the current text, or an empty string when the
     * text is null.
     */
    fun setOnApplyClick(applyListener: (String) -> Unit) {
        binding.button.setOnClickListener {
            applyListener(binding.inputEdit.text?.toString() ?: "")
        }
    }

    private fun setApplyModeVisibility(isVisible: Boolean) {
        binding.button.isVisible = isVisible
    }

    fun setOnClearListener(clearListener: () -> Unit) {
        binding.clearButton.setOnClickListener { clearListener() }
    }

    private fun setClearIconVisible(isVisible: Boolean) {
        binding.clearButton.isVisible = isVisible
    }

    /** Shows the error of the last applied code under the field; an empty text clears it. */
    fun setError(errorText: String) {
        binding.inputLayout.error = errorText.ifEmpty { null }
    }

    fun setClearButtonVisible(isVisible: Boolean) {
        setClearIconVisible(isVisible)
    }

    /**
     * Puts an emptied field back into its editable state (as setText("") leaves it), without the
     * accepted-code icon.
     */
    fun resetInput() {
        binding.inputEdit.isEnabled = true
        binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
        setAcceptableIconVisibility(false)
    }

    fun resetKeyListener() {
        binding.inputEdit.keyListener = KeyListener
    }

    /**
     * A single listener instance is shared by every setText("") and resetKeyListener call.
     */
    private val KeyListener = InputTypeKeyListener()

    /**
     * These extensions live inside the class, so they can reach its private setters and expose
     * them to code that imports them.
     */
    companion object {

        fun PromoCodeView.hideAcceptableIcon() {
            setAcceptableIconVisibility(false)
        }

        fun PromoCodeView.setApplyMode(isVisible: Boolean) {
            setApplyModeVisibility(isVisible)
        }

        fun PromoCodeView.hideClearIcon() {
            setClearIconVisible(false)
        }

        private const val DEFAULT_INT = 0
    }

    init {
        // The keyboard action submits only while the apply button is visible; otherwise it does
        // nothing.
        binding.inputEdit.setOnImeAction(6) {
            if (binding.button.isVisible) {
                binding.button.performClick()
            }
        }
        binding.inputEdit.addTextChangedListener(PromoCodeTextWatcher(this, binding))
    }
}
