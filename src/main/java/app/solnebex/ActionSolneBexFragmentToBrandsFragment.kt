/*
 * Describes the navigation action from the SolneBex screen to the brands list. It carries one flag
 * under "isFromDashboard", which defaults to false, and two instances are equal exactly when their
 * flags match.
 */
package app.solnebex

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionSolneBexFragmentToBrandsFragment(
    val isFromDashboard: Boolean = false
) : NavDirections {

    override val actionId: Int = R.id.action_solneBexFragment_to_brandsFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isFromDashboard", isFromDashboard)
        return result
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSolneBexFragmentToBrandsFragment) return false
        if (isFromDashboard != other.isFromDashboard) return false
        return true
    }

    override fun hashCode(): Int {
        // 1231 and 1237 are the values java.lang.Boolean.hashCode gives for true and false, so the
        // hash agrees with equals.
        var result = if (isFromDashboard) 1231 else 1237
        return result
    }

    override fun toString(): String {
        return "ActionSolneBexFragmentToBrandsFragment(isFromDashboard=" + isFromDashboard + ")"
    }
}
