/*
 * Describes the profile-to-auth-graph navigation action: the navigation component reads actionId
 * for the destination and arguments for a Bundle holding the fixed sign-up mode, which is built
 * anew on each read.
 */
package profile.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ProfileToAuthGraphDirections : NavDirections {
    val mode: String = "APP_FULL_SIGN_UP_FLOW"

    override val actionId: Int = R.id.action_profileTabFragmentFragment_to_auth_graph

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("mode", this.mode)
        return result
    }

    fun b(): Int {
        return this.actionId
    }

    /**
     * Every instance carries the same constant mode, so any two instances compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToAuthGraphDirections) return false
        if (this.mode != other.mode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.mode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProfileTabFragmentFragmentToAuthGraph(mode=" + this.mode + ")"
    }
}
