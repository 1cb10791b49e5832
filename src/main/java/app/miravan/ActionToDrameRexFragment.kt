/*
 * Navigation directions from the MiraVan screen to the DrameRex screen, carrying one DrameRex. The
 * navigation component reads actionId for the destination and arguments for the payload, which is
 * stored under the key "drameRex"; the receiving screen must read that same key.
 */
package app.miravan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.DrameRex
import java.io.Serializable

internal data class ActionToDrameRexFragment(val drameRex: DrameRex) : NavDirections {
    override val actionId: Int get() = R.id.action_miraVanFragment_to_drameRexFragment

    override val arguments: Bundle get() {
        // A new Bundle is built on every read of arguments, so changing one returned Bundle does
        // not affect the next.
        val result = Bundle()
        // Parcelable is checked before Serializable. If DrameRex is neither, building the arguments
        // throws UnsupportedOperationException instead of navigating.
        if (Parcelable::class.java.isAssignableFrom(DrameRex::class.java)) {
            result.putParcelable("drameRex", drameRex as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DrameRex::class.java)) {
            result.putSerializable("drameRex", drameRex as Serializable)
        } else {
            throw UnsupportedOperationException(
                DrameRex::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun toString(): String =
        "ActionMiraVanFragmentToDrameRexFragment(drameRex=$drameRex)"

}
