/*
 * Builds and tracks the options of a check-box field. CheckGroupWrapper inflates one
 * ux_form_check_item row per option into the binding's column and wraps each row in a CheckOption
 * that shares the field's AnswerAction. Each checked change of a row restyles that row and then
 * runs the action. stringOptions reads the rows back as the ids of the checked ones.
 */
package app.feedback.ui

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import kz.belmevo.android.app.R
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Field
import ru.ixrenia.sdk.api.network.entities.Option
import xyz.dramenia.setTextColorType

/** The options of a check-box field, one row each in the field's column; every change goes to listener. */
class CheckGroupWrapper(
    binding: CheckBoxLayoutBinding,
    design: Design,
    val listener: AnswerAction,
    field: Field,
) {
    /**
     * A null options list yields no rows. Each row is inflated against the column for its layout
     * params, added at once, and kept in option order.
     */
    val options: List<CheckOption> = field.options.orEmpty().map { option ->
        val row = LayoutInflater.from(binding.uxFormCheckGroup.context)
            .inflate(R.layout.ux_form_check_item, binding.uxFormCheckGroup, false) as CompoundFrameLayout
        binding.uxFormCheckGroup.addView(row)
        CheckOption(row, option, design, listener)
    }

    /** The ids of the checked options, in option order. */
    fun stringOptions(): Array<String> = options.filter { it.checked }.map { it.data.id }.toTypedArray()
}

/** One check-box row: checking or unchecking it restyles it and tells the field. */
class CheckOption(val rootView: CompoundFrameLayout, val data: Option, design: Design, listener: AnswerAction) {
    private val look = OptionLook(rootView, design, round = false)
    val iconView: AppCompatImageView = rootView.findViewById(R.id.uxFormCheckItemIcon)
    val checkedIcon = look.checkedIcon
    val checkedBackground = look.checkedBackground
    val warningBackground = look.warningBackground

    var checked: Boolean
        get() = rootView.isChecked
        set(value) {
            rootView.isChecked = value
        }

    init {
        rootView.findViewById<AppCompatTextView>(R.id.uxFormCheckItemTextView).apply {
            text = data.value
            setTextColorType(design.text01Color)
        }
        reset()
        // Registered after reset(), so the initial unchecking runs no listener. From here on, a
        // click or a change in code restyles the row before listener.run(), and the row's checked
        // state is already updated by then.
        rootView.setOnCheckedChangeListener(object : CompoundFrameLayout.OnCheckedChangeListener {
            override fun onCheckedChanged(compoundFrameLayout: CompoundFrameLayout, isChecked: Boolean) {
                if (isChecked) {
                    rootView.background = checkedBackground
                    iconView.setImageDrawable(checkedIcon)
                } else {
                    rootView.background = look.defaultBackground
                    iconView.setImageDrawable(look.defaultIcon)
                }
                listener.run()
            }
        })
    }

    /** Unchecked, with the plain look. */
    fun reset() {
        // On a checked row this goes through setChecked and fires the listener. On an unchecked
        // row it does nothing, so the plain look is also set explicitly below.
        checked = false
        rootView.background = look.defaultBackground
        iconView.setImageDrawable(look.defaultIcon)
    }
}
