/*
 * Navigation action from the my-bets screen to a bet event, carrying the event id under the "id"
 * argument key. Equality and hashCode depend only on id, so two directions with the same id are
 * equal.
 */
package bets3

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class MyBetsToBetsEventDirections(val id: String) : NavDirections {
    override val actionId: Int = R.id.action_myBetsFragment_to_betsEventFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("id", id)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyBetsToBetsEventDirections) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "ActionMyBetsFragmentToBetsEventFragment(id=$id)"
}
