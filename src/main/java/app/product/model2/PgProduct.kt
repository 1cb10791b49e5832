/*
 * Holds a product's Gson-mapped fields: id, prices, discounts, name, size ratio, rich content and
 * availability, all private so they are reached only through serialization. Most fields carry
 * OmitFromOutput; id and nameEng do not.
 */
package app.product.model2

import com.google.gson.annotations.SerializedName
import app.json3.OmitFromOutput
import app.pricing.PgDiscount
import app.pricing.PgPrice
import java.math.BigDecimal

open class PgProduct(
    @SerializedName("id") private val id: String,
    @SerializedName("prices") @OmitFromOutput private val prices: List<PgPrice>?,
    @SerializedName("discounts") @OmitFromOutput private val discounts: List<PgDiscount>?,
    @SerializedName("name") @OmitFromOutput private val name: String?,
    @SerializedName("sizeRatio") @OmitFromOutput private val sizeRatio: BigDecimal?,
    @SerializedName("rich") @OmitFromOutput private val rich: PgProductRich?,
    @SerializedName("availability") @OmitFromOutput private val availability: PgProductAvailability?,
) {
    /**
     * siteId and nameEng are body fields, not constructor parameters, so they stay null unless set
     * by reflection, as Gson does when it reads them.
     */
    @SerializedName("siteId") @OmitFromOutput private val siteId: String? = null

    @SerializedName("nameEng") private val nameEng: String? = null
}
