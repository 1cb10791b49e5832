/*
 * Lets the user choose between sending now or at a later time; choosing later shows city, date and
 * time inputs, and taps on those inputs are passed to callbacks that the caller sets. The two
 * radio items are kept mutually exclusive by hand in their click listeners. The choice survives
 * view recreation through a SavedState with three possible values, which restores both radios and
 * the visibility of the inputs.
 */
package ru.belmevo.cydero.presentation.egc.views

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import egc.binding.EditTextFormBinding as EgcCreateDateViewBinding
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import app.slider.ValidatedField
import app.slider.restoreState
import app.slider.saveState

class EgcCreateDateView : LinearLayout {
    val binding: EgcCreateDateViewBinding

    /**
     * These default to no-ops, so taps do nothing until the caller assigns them; this view never
     * opens a picker itself.
     */
    var onDateClick: () -> Unit = {}
    var onTimeClick: () -> Unit = {}
    var onCityClick: () -> Unit = {}

    /**
     * Returns the bound layout itself, so callers work on the live field rather than on a copy of
     * its value.
     */
    val date: ValidatedField
        get() = binding.dateLayout

    val time: ValidatedField
        get() = binding.timeLayout

    val city: ValidatedField
        get() = binding.cityLayout

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_create_egc_date, this)
        binding = EgcCreateDateViewBinding.bind(this)
        orientation = VERTICAL

        // Each listener sets both items, because nothing else here unchecks the other one.
        binding.nowRadio.setOnClickListener {
            binding.nowRadio.setItemChecked(true)
            binding.delayRadio.setItemChecked(false)

            setDateInputVisible(false)
        }

        binding.delayRadio.setOnClickListener {
            binding.delayRadio.setItemChecked(true)
            binding.nowRadio.setItemChecked(false)

            setDateInputVisible(true)
        }

        binding.cityClickArea.setOnClickListener {
            onCityClick()
        }

        binding.dateClickArea.setOnClickListener {
            onDateClick()
        }

        binding.timeClickArea.setOnClickListener {
            onTimeClick()
        }
    }

    /**
     * City, date and time are always shown or hidden together.
     */
    private fun setDateInputVisible(visible: Boolean) {
        binding.cityFrame.isVisible = visible
        binding.dateFrame.isVisible = visible
        binding.timeFrame.isVisible = visible
    }

    override fun onSaveInstanceState(): Parcelable {
        return saveState(super.onSaveInstanceState()) {
            val isNow = binding.nowRadio.binding.button.isChecked
            val isDelay = binding.delayRadio.binding.button.isChecked

            // This is null when neither item is checked, for example before any tap, so a later
            // restore does not force a choice.
            SavedState(
                isNowSelected = if (isNow || isDelay) isNow else null,
            )
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreState(state, { super.onRestoreInstanceState(it) }) { savedState: SavedState ->
            savedState.isNowSelected?.let {
                // If the saved value is null, visibility is left as it is; both radios below then
                // end up unchecked, since null equals neither true nor false.
                setDateInputVisible(!it)
            }

            binding.nowRadio.setItemChecked(savedState.isNowSelected == true)
            binding.delayRadio.setItemChecked(savedState.isNowSelected == false)
        }
    }

    @Parcelize
    data class SavedState(
        val isNowSelected: Boolean? = null,
    ) : Parcelable
}
