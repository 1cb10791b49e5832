/*
 * Inflates a radio-button layout into this ConstraintLayout, fills its title from XML attributes
 * and forwards taps on the clickable area to a replaceable callback. The checked flag is the only
 * state kept across saves: onSaveInstanceState wraps it in SavedState, and onRestoreInstanceState
 * hands it back to the button. SavedState writes the flag to a parcel as a single int, 1 or 0, and
 * its CREATOR reads that int back.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.RadioButtonViewBinding
import kz.belmevo.android.app.R
import app.slider.restoreState
import app.slider.saveState
import styleable.BadgeViewStyleable

class RadioButtonView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * Assigned in init right after inflation, and every other member works through it, so
     * inflation has to come first.
     */
    val binding: RadioButtonViewBinding

    /**
     * Defaults to a no-op, so a tap before a listener is assigned does nothing.
     */
    var onClickListener: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.sm_ui_view_radio_button, this, true)
        binding = RadioButtonViewBinding.bind(this)

        // Runs after binding is assigned, because it writes into the bound title view.
        updateDefaultAttributes(attrs)

        // The lambda reads onClickListener at tap time, so reassigning the property later takes
        // effect without registering again.
        binding.viewClickableArea.setOnClickListener { onClickListener() }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Restoring sets the checked flag and then jumps the button's drawables to their final
        // state, so the restored check shows without playing the toggle animation.
        restoreState(
            parcelable = state,
            onRestoreInstanceState = { super.onRestoreInstanceState(it) },
            onRestored = { savedState: SavedState ->
                binding.button.isChecked = savedState.isChecked
                binding.button.jumpDrawablesToCurrentState()
            }
        )
    }

    override fun onSaveInstanceState(): Parcelable {
        return saveState(
            parcelable = super.onSaveInstanceState(),
            provideState = { SavedState(isChecked = binding.button.isChecked) }
        )
    }

    private fun updateDefaultAttributes(attrs: AttributeSet?) {
        // The minimum height is applied even when there are no XML attributes.
        minimumHeight = resources.getDimensionPixelOffset(R.dimen.sm_ui_radio_button_min_height)
        if (attrs != null) {
            // Both the default style attribute and the default style resource are 0, so only the
            // XML attributes and the theme supply values.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs, BadgeViewStyleable.RadioButtonView, defaultValue, defaultValue
            )

            try {
                // Title text of the item
                binding.textViewTitle.text = typedArray.getString(0)
            } finally {
                // Recycled in finally, so the typed array is released even if reading the title
                // throws.
                typedArray.recycle()
            }
        }
    }

    fun setItemChecked(checked: Boolean) {
        // Sets the button directly; this does not call onClickListener.
        binding.button.isChecked = checked
    }

    class SavedState(val isChecked: Boolean) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Equality and hashCode rest only on isChecked, so two states with the same flag are
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is RadioButtonView.SavedState -> false
                else -> isChecked == other.isChecked
            }
        }

        override fun hashCode(): Int = isChecked.hashCode()

        override fun toString(): String = "SavedState(isChecked=$isChecked)"

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (isChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RadioButtonView.SavedState> = SavedStateCreator()
        }

        class SavedStateCreator : Parcelable.Creator<RadioButtonView.SavedState> {
            override fun createFromParcel(source: Parcel): RadioButtonView.SavedState {
                // Mirrors writeToParcel: any nonzero int reads as checked, so both 1 and a
                // different nonzero value give true.
                return RadioButtonView.SavedState(source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<RadioButtonView.SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        private const val defaultValue = 0
    }

}
