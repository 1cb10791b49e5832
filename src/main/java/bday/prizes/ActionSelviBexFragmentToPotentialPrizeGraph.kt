/*
 * Describes one navigation action that carries a single Prize to the potential prize graph. The
 * action id picks the destination, and arguments packs the prize into a new Bundle under the key
 * "prize". Equality and hash use only the prize, so two actions with equal prizes compare equal.
 */
package bday.prizes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import java.io.Serializable

class ActionSelviBexFragmentToPotentialPrizeGraph(
    val prize: Prize
) : NavDirections {
    override val arguments: Bundle
        get() {
        val result = Bundle()
        // The check tests the Prize class, not the instance, so the same branch runs on every
        // call. Parcelable wins when Prize implements both.
        if (Parcelable::class.java.isAssignableFrom(Prize::class.java)) {
            result.putParcelable("prize", prize as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Prize::class.java)) {
            result.putSerializable("prize", prize as Serializable)
        } else {
            throw UnsupportedOperationException(Prize::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int = R.id.action_selviBexFragment_to_potentialPrizeGraph

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is ActionSelviBexFragmentToPotentialPrizeGraph) return false
        if (prize != other.prize) return false
        return true
    }

    override fun hashCode(): Int {
        var result = prize.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSelviBexFragmentToPotentialPrizeGraph(prize=$prize)"
    }
}
