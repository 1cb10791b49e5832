/*
 * Describes the navigation action to the store detail screen, carrying a
 * ValviNixProductDetailParams under the bundle key "params". Each read of arguments builds a new
 * Bundle. It stores params as a Parcelable if the class implements Parcelable, as a Serializable
 * otherwise, and throws UnsupportedOperationException if it implements neither. Because Parcelable
 * is checked first, a class that implements both is parcelled.
 */
package valvinix.stores

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.product.availability.detail.ValviNixProductDetailParams
import java.io.Serializable

data class ActionToStoreDetail(
    val params: ValviNixProductDetailParams
) : NavDirections {
    override val actionId: Int = R.id.action_valviNixProductStoresTabFragment_to_valviNixProductStoreDetailFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            // Tests the declared class, not the runtime object, so every instance takes the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(ValviNixProductDetailParams::class.java)) {
                putParcelable("params", this@ActionToStoreDetail.params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ValviNixProductDetailParams::class.java)) {
                putSerializable("params", this@ActionToStoreDetail.params as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ValviNixProductDetailParams::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String =
        "ActionValviNixProductStoresTabFragmentToValviNixProductStoreDetailFragment(params=$params)"
}
