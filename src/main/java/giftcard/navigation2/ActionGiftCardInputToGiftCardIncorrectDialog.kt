/*
 * Navigation directions from the gift card input screen to the dialog for an incorrect gift card.
 * actionId names the destination, and each read of arguments packs params into a new Bundle under
 * the key "params". Equality and hash code depend only on params.
 */
package giftcard.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment.Params
import java.io.Serializable

class ActionGiftCardInputToGiftCardIncorrectDialog(
    val params: Params
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the Params class, not on the value. Parcelable is tried before
            // Serializable, and a type with neither makes reading arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Params::class.java)) {
                result.putParcelable("params", this.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Params::class.java)) {
                result.putSerializable("params", this.params as Serializable)
            } else {
                throw UnsupportedOperationException(Params::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int = R.id.action_giftCardInputFragment_to_giftCardIncorrectDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes are compared exactly, so an instance of a subclass never equals this one.
        if (other?.javaClass != javaClass) return false

        other as ActionGiftCardInputToGiftCardIncorrectDialog

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftCardInputFragmentToGiftCardIncorrectDialogFragment(params=$params)"
    }
}
