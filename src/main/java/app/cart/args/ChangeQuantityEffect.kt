/*
 * Describes the navigation from the cart screen to the count selector, carrying the item id, the
 * maximum count and the current selection. The arguments property builds a new Bundle on each
 * read, and equals, hashCode and toString cover all three fields.
 */
package app.cart.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.model.UiCartItemId
import java.io.Serializable

class ChangeQuantityEffect(

    val cartItemId: UiCartItemId,

    val maxValue: Int,

    val selectedValue: Int
) : NavDirections {


    override val actionId: Int = R.id.action_cartFragment_to_countSelectorFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The branch depends on the declared id class, not on the instance; a class that is
            // neither Parcelable nor Serializable makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(UiCartItemId::class.java)) {
                result.putParcelable("cartItemId", this.cartItemId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(UiCartItemId::class.java)) {
                result.putSerializable("cartItemId", this.cartItemId as Serializable)
            } else {
                throw UnsupportedOperationException(UiCartItemId::class.java.name
                        + " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("maxValue", this.maxValue)
            result.putInt("selectedValue", this.selectedValue)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeQuantityEffect) return false

        if (this.cartItemId != other.cartItemId) {
            return false
        }
        if (this.maxValue != other.maxValue) {
            return false
        }
        if (this.selectedValue != other.selectedValue) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields with the usual 31 multiplier: with id hash h, maxValue 5 and
        // selectedValue 2, the result is 961h + 157, wrapping on Int overflow.
        var result = cartItemId.hashCode()
        result = 31 * result + (maxValue)
        result = 31 * result + (selectedValue)
        return result
    }

    override fun toString() = "ActionCartFragmentToCountSelectorFragment(cartItemId=" + cartItemId + ", maxValue=" + maxValue + ", selectedValue=" + selectedValue + ")"
}
