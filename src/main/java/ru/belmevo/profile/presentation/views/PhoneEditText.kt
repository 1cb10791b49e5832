/*
 * Phone input that applies one of two decoro masks, a fixed leading '6' or '7' followed by nine
 * digit slots grouped 2-3-2-2, to typed or pasted numbers. Only a blank-check listener is
 * registered after construction. When an edit starts on an empty field, that listener drops any
 * mask and registers formatWatcher, which unregisters itself on its first run and installs a mask.
 * Pastes go through setFormattedText and setTextWithMask instead, and isFormatting keeps
 * installMask's own text resets from counting as the user clearing the field.
 */
package ru.belmevo.profile.presentation.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.doAfterTextChanged
import app.format.TextUtils2
import app.theme3.ThemeAttrs
import kotlin.math.max
import kotlin.math.min
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot
import ru.tinkoff.decoro.watchers.MaskFormatWatcher as MaskTextWatcher

class PhoneEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    /**
     * Active decoro watcher; null until a mask is installed and again after the user clears the
     * field.
     */
    private var maskWatcher: MaskTextWatcher? = null
    private var isFormatting: Boolean = false
    private val maskFor6: Array<Slot>
    private val maskFor7: Array<Slot>
    private val formatWatcher: TextWatcher
    /**
     * Tracks whether formatWatcher is registered, so it is never added twice.
     */
    private var isWatcherAttached: Boolean = false

    init {
        // Shared tail of both masks; the space slots are tagged as decoration.
        val formatter =
            arrayOf(
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.hardcodedSlot(' ').apply {
                        withTags(Slot.TAG_DECORATION)
                    },
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(), // 123
                    PredefinedSlots.hardcodedSlot(' ').apply {
                        withTags(Slot.TAG_DECORATION)
                    },
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit(), // 45
                    PredefinedSlots.hardcodedSlot(' ').apply {
                        withTags(Slot.TAG_DECORATION)
                    },
                    PredefinedSlots.digit(),
                    PredefinedSlots.digit()
                )
        maskFor6 = arrayOf(PredefinedSlots.hardcodedSlot('6'), *formatter)

        maskFor7 = arrayOf(PredefinedSlots.hardcodedSlot('7'), *formatter)

        isWatcherAttached = true
        // doAfterTextChanged registers the watcher and returns it, so it can later unregister
        // itself and be re-added.
        formatWatcher = doAfterTextChanged { text ->
            val maskFor6 = maskFor6
            val maskFor7 = maskFor7
            // Unregistered first so the setText calls below don't re-enter it; it is re-armed only
            // when an edit starts on an empty field.
            removeTextChangedListener(formatWatcher)
            isWatcherAttached = false
            text?.let {
                val intentionalPlusExists = it.contains("+")
                val digits = TextUtils2.stripNonNumeric(it.toString())
                // Eleven digits or a typed '+' means a country digit leads and is dropped: "+7
                // 701..." gives digits 7701..., and cleanText 701....
                val cleanText = if (digits.length == 11 || intentionalPlusExists) {
                    digits.drop(1)
                } else {
                    digits
                }
                when {
                    // A lone digit other than 6 or 7 is erased, since substring(1) of one
                    // character is empty.
                    cleanText.length == 1 && maskWatcher?.hasMask() != true -> {
                        when (cleanText.first()) {
                            '6' -> installMask(maskFor6, true)
                            '7' -> installMask(maskFor7, true)
                            else -> {
                                setText(cleanText.substring(1))
                            }
                        }
                    }

                    // Several digits with no mask yet: a leading 6 or 7 becomes the fixed mask
                    // digit; otherwise setTextWithMask searches for one.
                    cleanText.length > 1 && maskWatcher?.hasMask() != true -> {

                        when (cleanText.first()) {
                            '6' -> {
                                installMask(maskFor6, false)
                                setText(cleanText.drop(1))
                            }

                            '7' -> {
                                installMask(maskFor7, true)
                                setText(cleanText.drop(1))
                            }

                            else -> {
                                setTextWithMask(cleanText)
                            }
                        }
                    }
                }
            }
        }

        // Detached until the blank-check listener sees an edit begin on an empty field.
        removeTextChangedListener(formatWatcher)
        isWatcherAttached = false

        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Этот метод нам не нужен
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Проверяем, было ли программное форматирование
                if (!isFormatting && (s == null || s.isBlank())) {
                    // Удаляем все маски если пользователь очистил поле
                    maskWatcher?.removeFromTextView()
                    maskWatcher = null

                    // Добавляем форматирование, если его еще нет
                    if (!isWatcherAttached) {
                        addTextChangedListener(formatWatcher)
                        isWatcherAttached = true
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Этот метод нам не нужен
            }
        })

        // Index 0 of ThemeAttrs.ATTRS_SECONDARY defaults to 7; the TypedArray is recycled either
        // way.
        with(
            context.theme.obtainStyledAttributes(
                attrs,
                ThemeAttrs.ATTRS_SECONDARY,
                0,
                0
            )
        ) {
            try {
                val textFilterType = getInt(
                    /* index = */
                    0,
                    /* defValue = */
                    7
                )
            } finally {
                recycle()
            }
        }
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager

        // The platform paste runs first; the first clip item is then reformatted, replacing the
        // text when no mask exists yet.
        val res = super.onTextContextMenuItem(id)

        if (id == android.R.id.paste) {
            with(clipboard.primaryClip) {
                if ((this?.itemCount ?: 0) > 0) {
                    val pastedText: String = this?.getItemAt(0)?.text?.toString() ?: ""
                    setFormattedText(pastedText)
                }
            }
        }

        return res
    }

    /**
     * Country codes (e.g. "+7", "8") a pasted number may start with; setFormattedText cuts the
     * first one found off before masking.
     */
    private var countryCodesToRemove: Array<String> = emptyArray()

    fun setupCountryCodesToRemove(codes: Array<String>) {
        countryCodesToRemove = codes
    }

    fun setFormattedText(pasted: String) {
        // A prefix is cut only from text longer than ten characters, and the first matching code
        // wins: codes "+7","8" turn "87011234567" into "7011234567".
        val text = countryCodesToRemove.firstOrNull { pasted.length > 10 && pasted.startsWith(it) }
            ?.let { pasted.removePrefix(it) } ?: pasted
        val intentionalPlusExists = text.startsWith("+")
        val digits = TextUtils2.stripNonNumeric(text)
        val cleanText = if (digits.length == 11 || intentionalPlusExists) {
            digits.drop(1)
        } else {
            digits
        }

        // Nothing numeric was pasted, so the platform paste result stays.
        if (cleanText.isEmpty()) return

        removeTextChangedListener(formatWatcher)
        isWatcherAttached = false

        if (maskWatcher?.hasMask() != true) {
            setTextWithMask(cleanText)
        }
    }

    /**
     * @param text - Не пустой текст без пробельных символов
     */
    private fun setTextWithMask(text: String) {
        when (text.first()) {
            '6' -> {
                installMask(maskFor6, false)
                setText(text)
            }

            '7' -> {
                installMask(maskFor7, true)
                setText(text)
            }

            else -> {
                // indexOf gives -1 when a digit is absent, so min is valid only when both digits
                // occur; otherwise max is the one found. For "0571" there is no 6, so min is -1,
                // max is 2, and "71" is set with the 7 mask.
                val ind6 = text.indexOf('6')
                val ind7 = text.indexOf('7')
                val min = min(ind6, ind7)
                val max = max(ind6, ind7)
                when {
                    min != -1 -> {
                        val mask = if (min == ind6) maskFor6 else maskFor7
                        installMask(mask, true)
                        setText(text.substring(min))
                    }

                    max != -1 -> {
                        val mask = if (max == ind6) maskFor6 else maskFor7
                        installMask(mask, true)
                        setText(text.substring(max))
                    }

                    else -> {
                        setText("")
                    }
                }
            }
        }
    }

    private fun installMask(mask: Array<Slot>, runFormatting: Boolean) {
        // Only one mask watcher stays attached; the previous one is detached first.
        maskWatcher?.removeFromTextView()

        val affineFormatter = MaskImpl.createTerminated(mask)
        affineFormatter.clear()
        val watcher = MaskTextWatcher(affineFormatter)
        maskWatcher = watcher
        // Installed without applying the mask to the current text; refreshMask formats it.
        watcher.installOn(this)
        watcher.refreshMask()

        if (runFormatting) {
            // Setting null and then the text again runs the content through the new mask; the flag
            // stops the blank-check listener, which sees an empty field on the second call, from
            // removing that mask.
            isFormatting = true
            val text = text
            setText(null)
            setText(text)
            isFormatting = false
        }
    }
}
