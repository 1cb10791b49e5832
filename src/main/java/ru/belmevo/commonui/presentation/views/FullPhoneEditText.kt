/*
 * EditText for phone numbers that installs a "+7" digit mask from the decoro library once the
 * first character is typed. textWatcher decides which mask path to take and then detaches itself.
 * A second, permanent watcher re-attaches it and drops the mask whenever the text is blank before
 * an edit, so the choice is made again. The formatting flag keeps that reset from firing during
 * applyMask's own clear-and-restore. Pasted or external text goes through setFormattedText, which
 * strips non-digits and turns a leading 8 into 7 before masking.
 */
package ru.belmevo.commonui.presentation.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.format.TextUtils2
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.slots.PredefinedSlots

class FullPhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    /**
     * Only the '+' entry is read, by applyMask.
     */
    private val prefixMasks = mapOf(
        '+' to "+7 ___ ___ __ __"
    )
    private var maskWatcher: MaskFormatWatcher? = null
    private var textWatcher: TextWatcher
    /**
     * Tracks whether textWatcher is registered, so the blank-text watcher does not add it twice.
     */
    private var watcherAttached = true
    /**
     * True only while applyMask clears and restores the text, so the blank-text watcher ignores
     * that setText("").
     */
    private var formatting = false

    init {
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                // Detaching first keeps the mask installation and the setText calls below from
                // re-entering this watcher.
                removeTextChangedListener(textWatcher)
                watcherAttached = false

                p0?.let {
                    // Leaves the mask untouched for empty text, or when maskWatcher is installed.
                    if (p0.length == DEFAULT_STATE
                        || (p0.length > DEFAULT_STATE
                                && maskWatcher?.isInstalled() == true)
                    ) return

                    // For a leading '8' or '+', the mask goes in without redrawing the prefix.
                    // Text longer than one character, such as a paste, is then re-entered through
                    // setFormattedText. Any other first character reapplies the current text under
                    // the mask.
                    when (p0.first()) {
                        '8', '+' -> {
                            applyMask(isShowDefaultPrefix = false)
                            if (p0.length > 1) setFormattedText(p0.toString())
                        }
                        else -> applyMask()
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        }

        // The net effect is that textWatcher starts detached; the blank-text watcher attaches it
        // before the first edit of empty text.
        addTextChangedListener(textWatcher)
        removeTextChangedListener(textWatcher)
        watcherAttached = false

        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Blank text before an edit means the field is starting over, so the mask is
                // dropped and textWatcher is re-armed to choose it again.
                if (!formatting && p0.isNullOrBlank()) {
                    maskWatcher?.removeFromTextView()
                    if (!watcherAttached) {
                        addTextChangedListener(textWatcher)
                        watcherAttached = true
                    }
                }
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun afterTextChanged(p0: Editable?) = Unit
        })
    }

    private fun applyMask(isShowDefaultPrefix: Boolean = true) {
        prefixMasks['+']?.let {
            maskWatcher?.removeFromTextView()
            // Throws IllegalArgumentException if the mask string is empty.
            require(it.isNotEmpty()) { "String representation of the mask's slots is empty" }
            // '_' becomes an input slot, any other character is kept as a fixed slot
            val slots = Array<Slot>(it.length) { index ->
                val slotChar = it[index]
                if (slotChar == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(slotChar)
            }
            // A terminated mask accepts no input beyond its last slot.
            val mask = MaskImpl.createTerminated(slots)
            maskWatcher = MaskFormatWatcher(mask)
            // installOn removes the watcher before adding it, so it is never registered twice.
            maskWatcher?.installOn(this@FullPhoneEditText)
            // Setting "" and then the old text makes the new mask reformat the existing content.
            // formatting stops the blank-text watcher from removing the mask in between.
            if (isShowDefaultPrefix) {
                formatting = true
                val text = text
                setText("")
                setText(text)
                formatting = false
            }
        }
    }

    /**
     * The paste runs first through super, and the first clipboard item then replaces the whole
     * content in formatted form.
     */
    override fun onTextContextMenuItem(id: Int): Boolean {
        val clipboard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Значит вставляем из буфера обмена
        val result = super.onTextContextMenuItem(id)
        if (id == android.R.id.paste) {
            val clipData: ClipData? = clipboard.primaryClip
            val clipItemCount = clipData?.itemCount ?: 0
            if (clipItemCount > 0) {
                val clipText: String =
                    clipData?.getItemAt(0)?.let { it.text?.toString() } ?: ""

                setFormattedText(clipText)
            }
        }
        return result
    }

    /**
     * For example, "8 (912) 345-67-89" strips to "89123456789" and becomes "79123456789" before
     * masking. If no digits remain, nothing changes.
     */
    fun setFormattedText(text: String) {
        TextUtils2.stripNonNumeric(text).apply {
            if (isEmpty()) return@apply

            // Detaches textWatcher so the setText below does not trigger another mask decision.
            removeTextChangedListener(textWatcher)
            watcherAttached = false

            val clearText = if (first() == '8') {
                substring(1).let { "7$it" }
            } else {
                this
            }
            applyMask()
            setText(clearText)
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}
