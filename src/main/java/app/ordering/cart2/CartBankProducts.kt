/*
 * Gson-mapped payment offers for the cart. Installment, credit and BNPL each get a nullable banner
 * and a non-null availability flag, so a banner can be missing while its flag is still set.
 */
package app.ordering.cart2

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.model.CartBanner

data class CartBankProducts(
    @SerializedName("installmentBanner") val installmentBanner: CartBanner?,
    @SerializedName("creditBanner") val creditBanner: CartBanner?,
    @SerializedName("isCreditAvailable") val isCreditAvailable: Boolean,
    @SerializedName("isInstallmentAvailable") val isInstallmentAvailable: Boolean,
    @SerializedName("bnplSovcombankBanner") val bnplSovcombankBanner: CartBanner?,
    @SerializedName("isBnplSovcombankAvailable") val isBnplSovcombankAvailable: Boolean
)
