/*
 * Describes one navigation step, from the internal pickup tab screen to the internal pickup detail
 * screen, carrying a single InternalPickupDetailParams value. The navigation library reads
 * actionId and arguments from it when the step is taken.
 */
package di.factory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailParams

internal class InternalPickupDetailAction(
    val params: InternalPickupDetailParams
) : NavDirections {

    override val actionId: Int = R.id.action_internalPickupTabFragment_to_internalPickupDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a params type implementing both is
            // written as Parcelable. The value is stored under the key "params", which the
            // destination screen must read with that same key.
            if (Parcelable::class.java.isAssignableFrom(InternalPickupDetailParams::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(InternalPickupDetailParams::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    InternalPickupDetailParams::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * Equality and hashCode depend only on params, so two actions built from equal params compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }

        other as InternalPickupDetailAction
        if (params != other.params) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = params.hashCode()
        return result
    }

    override fun toString() = "ActionInternalPickupTabFragmentToInternalPickupDetailFragment(params=$params)"
}
