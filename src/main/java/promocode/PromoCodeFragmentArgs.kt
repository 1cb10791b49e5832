/*
 * Reads the promo code sheet's one argument back out of the navigation Bundle.
 */
package promocode

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.profile.data.model.PromoCode

/** The promo code sheet's argument, as ActionPromoCodesTabFragmentToPromoCodeFragment puts it. */
data class PromoCodeFragmentArgs(val promoCode: PromoCode) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoCodeFragmentArgs {
            // The class loader is set before reading so the Parcelable PromoCode can be
            // unmarshalled with this class's loader.
            bundle.classLoader = PromoCodeFragmentArgs::class.java.classLoader
            // An absent key and a null value both end in the exception.
            val promoCode = bundle.getParcelable<PromoCode>("promoCode")
                ?: throw IllegalArgumentException("Required argument \"promoCode\" is missing")
            return PromoCodeFragmentArgs(promoCode)
        }
    }
}
