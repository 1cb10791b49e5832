/*
 * Describes the navigation step from the gift card dialog to the incorrect-card dialog, carrying
 * one Params value. The arguments getter checks at run time whether the Params class implements
 * Parcelable or Serializable and stores it accordingly. It builds a fresh Bundle on every read.
 * Equality and hashing come from the data class, so they depend only on params.
 */
package giftcard.navigation

import android.os.Bundle
import android.os.Parcelable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment
import java.io.Serializable

data class GiftCardIncorrectAction(
    val params: GiftCardIncorrectDialogFragment.Params
) : NavDirections {
    override val actionId =
        R.id.action_giftCardDialogFragment_to_giftCardIncorrectDialogFragment

    /**
     * Parcelable is tested first, so a Params type implementing both is stored as Parcelable. If
     * it implements neither, every read of arguments throws.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(GiftCardIncorrectDialogFragment.Params::class.java)) {
            putParcelable("params", params as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(GiftCardIncorrectDialogFragment.Params::class.java)) {
            putSerializable("params", params as Serializable?)
        } else {
            throw UnsupportedOperationException(
                GiftCardIncorrectDialogFragment.Params::class.java.name + " must implement Parcelable or" +
                    " Serializable or must be an Enum."
            )
        }
    }

    override fun toString() =
        "ActionGiftCardDialogFragmentToGiftCardIncorrectDialogFragment(params=$params)"
}
