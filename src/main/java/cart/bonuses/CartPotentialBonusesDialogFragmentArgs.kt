/*
 * Navigation arguments carrying an array of pending potential bonus promos. fromBundle rebuilds
 * them from a Bundle and throws IllegalArgumentException when the "bonuses" key is missing or
 * holds null.
 */
package cart.bonuses

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.ordering.data.model.PendingPotentialBonusesPromo

data class CartPotentialBonusesDialogFragmentArgs(
    val bonuses: Array<PendingPotentialBonusesPromo>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartPotentialBonusesDialogFragmentArgs {
            // Setting the class loader lets the bundle unparcel the promo objects.
            bundle.setClassLoader(CartPotentialBonusesDialogFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("bonuses")) {
                throw IllegalArgumentException("Required argument \"bonuses\" is missing and does not have an android:defaultValue")
            }
            // Each Parcelable is cast directly, so an element of another type throws
            // ClassCastException.
            val bonuses: Array<PendingPotentialBonusesPromo>? = bundle.getParcelableArray("bonuses")
                ?.map { it as PendingPotentialBonusesPromo }
                ?.toTypedArray()
            if (bonuses == null) {
                throw IllegalArgumentException("Argument \"bonuses\" is marked as non-null but was passed a null value.")
            }
            return CartPotentialBonusesDialogFragmentArgs(
                bonuses = bonuses
            )
        }
    }
}
