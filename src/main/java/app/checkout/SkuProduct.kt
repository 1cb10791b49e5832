/*
 * Product line used by NumberedOrderSummary; it passes id, prices, discounts, name, skuId, size
 * and quantity to PgProductSkuQuantity, with quantity defaulting to 1.
 */
package app.checkout

import app.json3.OmitFromOutput
import app.product.model2.PgProductSkuQuantity
import app.pricing.PgDiscount
import app.pricing.PgPrice
import com.google.gson.annotations.SerializedName

class SkuProduct(
    id: String,
    prices: List<PgPrice>? = null,
    discounts: List<PgDiscount>? = null,
    name: String? = null,
    skuId: String,
    size: String? = null,
    nameEng: String? = null,
    quantity: Int = 1
) : PgProductSkuQuantity(
    id = id,
    prices = prices,
    discounts = discounts,
    name = name,
    skuId = skuId,
    size = size,
    quantity = quantity
) {


    /**
     * Null on every constructed instance; Gson can fill it when reading JSON.
     */
    @SerializedName("employeeNumber")
    @OmitFromOutput
    private val employeeNumber: Int? = null
}
