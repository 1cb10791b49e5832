/*
 * Describes the move from the ordering screen to the cart receiver screen, with one receiver as
 * its argument. Each read of arguments builds a new Bundle holding the receiver under the key
 * "receiver", stored as Parcelable if its class allows, otherwise as Serializable.
 */
package ordering.navigation

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.ordering.presentation.model.UiCartReceiver

data class CartReceiverNavAction(
    val receiver: UiCartReceiver
) : NavDirections {

    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(UiCartReceiver::class.java)) {
            putParcelable("receiver", receiver as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UiCartReceiver::class.java)) {
            putSerializable("receiver", receiver as Serializable)
        } else {
            // The check is on the class, not the instance, so a class implementing neither
            // interface throws on every read of arguments.
            throw UnsupportedOperationException(
                UiCartReceiver::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override val actionId = R.id.action_ordering2Fragment_to_cartReceiverFragment

    /**
     * Replaces the data class's own toString; equals and hashCode still come from the receiver.
     */
    override fun toString() = "ActionOrdering2FragmentToCartReceiverFragment(receiver=$receiver)"
}
