/*
 * Describes one navigation action, identified by a generated resource id, whose arguments Bundle
 * carries a single Params value under the key "params". The Navigation component reads actionId to
 * pick the route and reads arguments to pass the value on.
 */
package app.ui.clicks

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment

data class ActionGiftCardTypeToInput(
    val params: GiftCardInputFragment.Params,
) : NavDirections {

    override val actionId: Int = R.id.action_giftCardTypeFragment_to_giftCardInputFragment

    /**
     * This getter builds a new Bundle on every read, so no Bundle state is shared between reads.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            // The check runs against the Params class, not the instance, so every call takes the
            // same branch. Parcelable is tried first, so a class that implements both interfaces
            // is stored as Parcelable.
            if (Parcelable::class.java.isAssignableFrom(GiftCardInputFragment.Params::class.java)) {
                putParcelable("params", this@ActionGiftCardTypeToInput.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(GiftCardInputFragment.Params::class.java)) {
                putSerializable("params", this@ActionGiftCardTypeToInput.params as Serializable)
            } else {
                // Reached only when Params implements neither interface. Every read of arguments
                // then throws.
                throw UnsupportedOperationException("${GiftCardInputFragment.Params::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String = "ActionGiftCardTypeFragmentToGiftCardInputFragment(params=$params)"
}
