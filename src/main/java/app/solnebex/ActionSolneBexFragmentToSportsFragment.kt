/*
 * Describes the navigation action from the SolneBex screen to the sports screen. It carries one
 * flag under "isFromDashboard" that is false unless the caller sets it.
 */
package app.solnebex

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionSolneBexFragmentToSportsFragment(
    val isFromDashboard: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.action_solneBexFragment_to_sportsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isFromDashboard", isFromDashboard)
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSolneBexFragmentToSportsFragment) return false
        if (isFromDashboard != other.isFromDashboard) return false
        return true
    }

    override fun hashCode(): Int {
        // These are the values java.lang.Boolean.hashCode returns for true and false, which keeps
        // the hash consistent with equals on the single flag.
        var result = if (isFromDashboard) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "ActionSolneBexFragmentToSportsFragment(isFromDashboard=" + isFromDashboard + ")"
    }
}
