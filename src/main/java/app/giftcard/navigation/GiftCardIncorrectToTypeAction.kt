/*
 * Wraps a GiftCardTypeDialogFragment.Params value as androidx NavDirections for the action
 * R.id.action_giftCardIncorrectDialogFragment_to_giftCardTypeFragment. Each read of arguments
 * builds a new Bundle that holds the value under the key "params". equals and hashCode depend on
 * that value alone.
 */
package app.giftcard.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment

class GiftCardIncorrectToTypeAction(
    val params: GiftCardTypeDialogFragment.Params
) : NavDirections {
    override val actionId = R.id.action_giftCardIncorrectDialogFragment_to_giftCardTypeFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test checks the declared Params class, not the runtime object, so every instance
            // takes the same branch. Parcelable is tried first, so a class that implements both
            // interfaces is stored as a Parcelable.
            if (Parcelable::class.java.isAssignableFrom(GiftCardTypeDialogFragment.Params::class.java)) {
                this.params.let { result.putParcelable("params", it as Parcelable) }
            } else if (Serializable::class.java.isAssignableFrom(GiftCardTypeDialogFragment.Params::class.java)) {
                this.params.let { result.putSerializable("params", it as Serializable) }
            } else {
                throw UnsupportedOperationException(GiftCardTypeDialogFragment.Params::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftCardIncorrectToTypeAction) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int {
        return params.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftCardIncorrectDialogFragmentToGiftCardTypeFragment(params=$params)"
    }
}
