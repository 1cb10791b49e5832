/*
 * Navigation directions from the tracker calendar to the month picker, packing MonthPickerParams
 * into the Bundle under the key params each time arguments is read. Equality and hashing follow
 * params, so directions with equal params compare equal.
 */
package tracker.galvetra.nav

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerParams

class ActionToMonthPicker(val params: MonthPickerParams) : NavDirections {

    override val actionId: Int get() = R.id.action_galveTraFragment_to_monthPickerFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable wins when the type is both Parcelable and Serializable; the check depends
        // only on the class, not the instance.
        if (Parcelable::class.java.isAssignableFrom(MonthPickerParams::class.java)) {
            result.putParcelable("params", this.params as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MonthPickerParams::class.java)) {
            result.putSerializable("params", this.params as Serializable)
        } else {
            // Neither interface applies, so reading arguments fails rather than sending an empty
            // Bundle.
            throw UnsupportedOperationException(
                MonthPickerParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToMonthPicker) return false

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ActionGalveTraFragmentToMonthPickerFragment(params=$params)"
    }
}
