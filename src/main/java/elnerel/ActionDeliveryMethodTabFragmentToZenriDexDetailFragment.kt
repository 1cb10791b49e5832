package elnerel

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

/**
 * Carries zenriDexId with the action id returned by b().
 */
class ActionDeliveryMethodTabFragmentToZenriDexDetailFragment(
    val zenriDexId: String
) : NavDirections {
    override val actionId: Int = R.id.action_deliveryMethodTabFragment_to_zenriDexDetailFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // Stored under the key "zenriDexId"; whatever reads this bundle must use that same key.
        result.putString("zenriDexId", this.zenriDexId)
        return result
    }

    fun b(): Int = actionId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionDeliveryMethodTabFragmentToZenriDexDetailFragment) return false

        if (zenriDexId != other.zenriDexId) return false

        return true
    }

    override fun hashCode(): Int {
        // zenriDexId is non-null, so this is the string's own hashCode.
        return (zenriDexId?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "ActionDeliveryMethodTabFragmentToZenriDexDetailFragment(zenriDexId=$zenriDexId)"
    }
}
