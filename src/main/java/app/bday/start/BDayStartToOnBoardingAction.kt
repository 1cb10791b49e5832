/*
 * Navigation action from the BDayStart fragment to the OnBoarding fragment, carrying one boolean
 * argument; equality and hash depend only on that boolean, so two actions with the same flag
 * compare equal.
 */
package app.bday.start

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class BDayStartToOnBoardingAction(
    val atStartPage: Boolean = true,
) : NavDirections {

    override val actionId: Int = R.id.action_BDayStartFragment_to_OnBoardingFragment

    /**
     * Builds a new Bundle on each read and stores atStartPage under the key isAtStartPage, which
     * the destination must read with the same key.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isAtStartPage", this.atStartPage)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BDayStartToOnBoardingAction) return false
        return atStartPage == other.atStartPage
    }

    override fun hashCode(): Int = atStartPage.hashCode()

    override fun toString(): String =
        "ActionBDayStartFragmentToOnBoardingFragment(isAtStartPage=$atStartPage)"

}
