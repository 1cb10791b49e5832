/*
 * Describes the navigation from the cart screen to the bonuses dialog, passing the pending bonus
 * promos as one Parcelable array under the "bonuses" key.
 */
package app.cart.args

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo

class ShowBonusesEffect(

    val bonuses: Array<PendingPotentialBonusesPromo>
) : NavDirections {


    override val actionId: Int = R.id.action_cartFragment_to_cartBonusesDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putParcelableArray("bonuses", this.bonuses)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowBonusesEffect) return false

        if (this.bonuses != other.bonuses) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Hashes the elements rather than the array reference, so equal contents give equal
        // hashes; an empty array hashes to 1.
        return bonuses.contentHashCode()
    }

    override fun toString() = "ActionCartFragmentToCartBonusesDialogFragment(bonuses=" + bonuses.contentToString() + ")"
}
