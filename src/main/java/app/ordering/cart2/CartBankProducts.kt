package app.ordering.cart2

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.model.CartBanner

/**
 * Each banner may be null whatever its availability flag says, while the flags themselves are
 * never null.
 */
data class CartBankProducts(
    @b_2("installmentBanner") val installmentBanner: CartBanner?,
    @b_2("creditBanner") val creditBanner: CartBanner?,
    @b_2("isCreditAvailable") val isCreditAvailable: Boolean,
    @b_2("isInstallmentAvailable") val isInstallmentAvailable: Boolean,
    @b_2("bnplSovcombankBanner") val bnplSovcombankBanner: CartBanner?,
    @b_2("isBnplSovcombankAvailable") val isBnplSovcombankAvailable: Boolean
)
