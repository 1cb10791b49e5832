/*
 * Navigation directions from the gift card input screen to the used gift card dialog. Each read of
 * arguments builds a new Bundle holding message under the key "message". Equality and hash code
 * depend only on message.
 */
package giftcard.navigation2

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R

class ActionGiftCardInputToGiftCardUsedDialog(
    val message: String
) : NavDirections {
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("message", this.message)
            return result
        }

    override val actionId: Int = R.id.action_giftCardInputFragment_to_giftCardUsedDialogFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionGiftCardInputToGiftCardUsedDialog

        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        return message.hashCode()
    }

    override fun toString(): String {
        return "ActionGiftCardInputFragmentToGiftCardUsedDialogFragment(message=$message)"
    }
}
