/*
 * Describes the navigation step from the gift card dialog to the used-card dialog. Its arguments
 * getter returns a new Bundle holding only the message string under the "message" key.
 */
package giftcard.navigation

import android.os.Bundle
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections

data class GiftCardUsedAction(
    val message: String
) : NavDirections {
    override val actionId = R.id.action_giftCardDialogFragment_to_giftCardUsedDialogFragment

    override val arguments get() = Bundle().apply {
        putString("message", message)
    }

    override fun toString() =
        "ActionGiftCardDialogFragmentToGiftCardUsedDialogFragment(message=$message)"
}
