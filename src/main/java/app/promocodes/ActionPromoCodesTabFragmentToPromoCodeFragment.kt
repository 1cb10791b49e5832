/*
 * Navigation action from the promo codes tab to the promo code screen. It carries one PromoCode,
 * which the arguments getter packs into a new Bundle on every access.
 */
package app.promocodes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.PromoCode

data class ActionPromoCodesTabFragmentToPromoCodeFragment(val promoCode: PromoCode) : NavDirections {
    /**
     * The action id must match the action declared in the navigation graph, or navigate fails.
     */
    override val actionId: Int = R.id.action_promoCodesTabFragment_to_promoCodeFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val __outBundle = Bundle()
            // The type is checked at runtime. Parcelable is preferred, Serializable is the
            // fallback, and the key "promoCode" must match the argument name the destination
            // reads.
            if (Parcelable::class.java.isAssignableFrom(PromoCode::class.java)) {
                __outBundle.putParcelable("promoCode", this.promoCode as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PromoCode::class.java)) {
                __outBundle.putSerializable("promoCode", this.promoCode as Serializable)
            } else {
                // Reached only when PromoCode implements neither interface, so navigating fails at
                // the time the Bundle is built.
                throw UnsupportedOperationException(PromoCode::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __outBundle
        }
}
