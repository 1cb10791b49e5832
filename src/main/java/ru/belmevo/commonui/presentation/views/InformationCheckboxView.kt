/*
 * Compound view that inflates a checkbox with a text label. Links in the label are clickable. The
 * checkbox state is exposed as isChecked, reported through a click callback and used as a validity
 * check. Only the checked flag is kept across state saving, wrapped with the parent's state by the
 * saveState and restoreState helpers. The label text is not saved.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.slider.restoreState
import app.slider.saveState
import app.theme.TextAppearanceHelper
import databinding.InformationCheckboxBinding
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R

class InformationCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * The layout must be inflated here before binding is initialized below, because Kotlin runs
     * initializers and init blocks in declaration order.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.sm_ui_view_information_checkbox, this)
    }

    private val binding = InformationCheckboxBinding.bind(this).apply {
        // LinkMovementMethod makes clickable spans in the label respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    var isChecked: Boolean
        get() = binding.checkbox.isChecked
        set(value) {
            binding.checkbox.isChecked = value
        }

    /** Whether the box is checked, as a form requires before it goes on. */
    fun validate(): Boolean = isChecked

    fun setCheckedListener(action: (Boolean) -> Unit) {
        // This is a click listener, so setting isChecked in code does not call action. It reads
        // the state after the click has toggled it.
        binding.checkbox.setOnClickListener { action(isChecked) }
    }

    fun setTextAppearance(resId: Int) {
        binding.textView.setTextAppearance(resId)
    }

    fun setTextAppearanceAttr(resId: Int) {
        TextAppearanceHelper.applyTextAppearance(binding.textView, resId)
    }

    fun setText(text: CharSequence) {
        binding.textView.text = text
    }

    override fun onSaveInstanceState(): Parcelable =
        saveState(super.onSaveInstanceState()) {
            SavedState(
                checkBoxChecked = isChecked
            )
        }

    /**
     * The first lambda passes the parent state to LinearLayout, and the second applies the
     * restored SavedState.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreState(
            state,
            { super.onRestoreInstanceState(it) }
        ) { model: SavedState ->
            isChecked = model.checkBoxChecked
        }
    }

    @Parcelize
    internal data class SavedState(
        val checkBoxChecked: Boolean
    ) : Parcelable
}
