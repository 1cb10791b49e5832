/*
 * Navigation directions from the gift card input screen to the gift card dialog. actionId names
 * the destination, and each read of arguments packs params into a new Bundle under the key
 * "params". Equality and hash code depend only on params.
 */
package giftcard.navigation2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment.Params
import java.io.Serializable

class ActionGiftCardInputToGiftCardDialog(
    val params: Params
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test runs on the Params class, not on the value. Parcelable is tried before
            // Serializable, and a type with neither makes every read of arguments throw.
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

    override val actionId: Int = R.id.action_giftCardInputFragment_to_giftCardDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionGiftCardInputToGiftCardDialog

        if (params != other.params) return false

        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftCardInputFragmentToGiftCardDialogFragment(params=$params)"
    }
}
