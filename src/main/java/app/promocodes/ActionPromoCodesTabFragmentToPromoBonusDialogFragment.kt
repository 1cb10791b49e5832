/*
 * Navigation action from the promo codes tab to the promo bonus dialog. It carries one
 * BonusCoupon, which the arguments getter packs into a new Bundle on every access.
 */
package app.promocodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.BonusCoupon

data class ActionPromoCodesTabFragmentToPromoBonusDialogFragment(val bonusCoupon: BonusCoupon) : NavDirections {
    /**
     * The action id must match the action declared in the navigation graph, or navigate fails.
     */
    override val actionId: Int = R.id.action_promoCodesTabFragment_to_promoBonusDialogFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val __outBundle = Bundle()
            // The type is checked at runtime. Parcelable is preferred, Serializable is the
            // fallback, and the key "bonusCoupon" must match the argument name the dialog reads.
            if (Parcelable::class.java.isAssignableFrom(BonusCoupon::class.java)) {
                __outBundle.putParcelable("bonusCoupon", this.bonusCoupon as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(BonusCoupon::class.java)) {
                __outBundle.putSerializable("bonusCoupon", this.bonusCoupon as Serializable)
            } else {
                // Reached only when BonusCoupon implements neither interface, so navigating fails
                // at the time the Bundle is built.
                throw UnsupportedOperationException(BonusCoupon::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __outBundle
        }
}
