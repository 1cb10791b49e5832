/*
 * Holds the navigation action from the EGC creation screen to the time selector, with four Int
 * time values. The action id comes from the generated R class. The arguments getter packs the four
 * values into a Bundle under keys equal to the property names. Equality and hashing depend only on
 * those four values, so two instances with the same numbers compare equal.
 */
package app.cydero

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionCreateEgcFragmentToTimeSelectorFragment(
    val selectedHours: Int,
    val selectedMinutes: Int,
    val minHours: Int,
    val minMinutes: Int,
) : NavDirections {
    /**
     * The no-argument form sets both selected values to -1 and both minimums to 0.
     */
    constructor() : this(
        selectedHours = -1,
        selectedMinutes = -1,
        minHours = 0,
        minMinutes = 0
    )

    override val actionId: Int
        get() = R.id.action_createEgcFragment_to_timeSelectorFragment

    /**
     * A new Bundle is built on every read, so changing it does not affect this object or later
     * reads.
     */
    override val arguments: Bundle
        get() {
        val result = Bundle()
        result.putInt(
            "selectedHours",
            selectedHours
        )
        result.putInt(
            "selectedMinutes",
            selectedMinutes
        )
        result.putInt(
            "minHours",
            minHours
        )
        result.putInt(
            "minMinutes",
            minMinutes
        )
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionCreateEgcFragmentToTimeSelectorFragment) return false
        if (selectedHours != other.selectedHours) return false
        if (selectedMinutes != other.selectedMinutes) return false
        if (minHours != other.minHours) return false
        if (minMinutes != other.minMinutes) return false
        return true
    }

    /**
     * This is the standard 31-multiplier fold, and Int overflow simply wraps. For (1, 2, 0, 0) it
     * gives 1*31+2=33, then 33*31=1023, then 1023*31=31713.
     */
    override fun hashCode(): Int {
        var result = selectedHours
        result = 31 * result + selectedMinutes
        result = 31 * result + minHours
        result = 31 * result + minMinutes
        return result
    }

    override fun toString(): String {
        return "ActionCreateEgcFragmentToTimeSelectorFragment(selectedHours=" + selectedHours + ", selectedMinutes=" + selectedMinutes + ", minHours=" + minHours + ", minMinutes=" + minMinutes + ")"
    }
}
