/*
 * Navigation directions to the tracker-item info screen, carrying one GalveTraItem as the argument
 * named galveTraItem. The Bundle is rebuilt on each read of arguments, and two directions are
 * equal when their items are equal.
 */
package tracker.galvetra.nav

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

class ActionToGalveTraInfo(val galveTraItem: ru.belmevo.tracker.data.model.GalveTraItem) : NavDirections {

    override val actionId: Int get() = R.id.action_galveTraFragment_to_galveTraInfoFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test is on the declared class, so every instance takes the same branch; Parcelable
        // is preferred when both apply.
        if (Parcelable::class.java.isAssignableFrom(ru.belmevo.tracker.data.model.GalveTraItem::class.java)) {
            result.putParcelable("galveTraItem", this.galveTraItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ru.belmevo.tracker.data.model.GalveTraItem::class.java)) {
            result.putSerializable("galveTraItem", this.galveTraItem as Serializable)
        } else {
            // Thrown when arguments is read, not when the directions are built.
            throw UnsupportedOperationException(
                ru.belmevo.tracker.data.model.GalveTraItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToGalveTraInfo) return false

        if (galveTraItem != other.galveTraItem) return false

        return true
    }

    override fun hashCode(): Int {
        // Hash from the item alone, matching equals.
        return galveTraItem.hashCode()
    }

    override fun toString(): String {
        return "ActionGalveTraFragmentToGalveTraInfoFragment(galveTraItem=$galveTraItem)"
    }
}
