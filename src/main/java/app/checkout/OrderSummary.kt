/*
 * Open base for order summaries whose seven constructor fields are nullable, marked OmitFromOutput
 * and private, so Kotlin code outside the class cannot read them; subclasses add an identifier and
 * a product list.
 */
package app.checkout

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

open class OrderSummary(
    @SerializedName("total") @OmitFromOutput private val total: Float?,
    @SerializedName("shippingCost") @OmitFromOutput private val shippingCost: Float?,
    @SerializedName("bonusesUsed") @OmitFromOutput private val bonusesUsed: Float?,
    @SerializedName("promocodes") @OmitFromOutput private val promocodes: List<String?>?,
    @SerializedName("shippingMethod") @OmitFromOutput private val shippingMethod: String?,
    @SerializedName("shippingMethodLevel") @OmitFromOutput private val shippingMethodLevel: String?,
    @SerializedName("paymentMethod") @OmitFromOutput private val paymentMethod: String?
) {
    /**
     * Not a constructor parameter, so it is null on every constructed instance; Gson can still
     * fill it when reading JSON.
     */
    @SerializedName("paymentInstrument")
    @OmitFromOutput
    private val paymentInstrument: String? = null
}
