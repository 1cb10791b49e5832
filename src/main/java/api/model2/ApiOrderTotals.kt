/*
 * Groups an order's money totals from JSON: catalog, delivery, services, bonuses used, total cost,
 * promocode and catalog discounts, egcPaid and egcToPay. All are nullable ApiMoney values.
 */
package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName

/**
 * Only totalServicesCost, egcPaid and egcToPay have null defaults, so Kotlin callers can omit just
 * those three.
 */
data class ApiOrderTotals(
    @SerializedName("totalCatalogCost")
    val totalCatalogCost: ApiMoney?,

    @SerializedName("totalDeliveryCost")
    val totalDeliveryCost: ApiMoney?,

    @SerializedName("totalServicesCost")
    val totalServicesCost: ApiMoney? = null,

    @SerializedName("totalBonusesUsed")
    val totalBonusesUsed: ApiMoney?,

    @SerializedName("totalCost")
    val totalCost: ApiMoney?,

    @SerializedName("promocodeDiscount")
    val promocodeDiscount: ApiMoney?,

    @SerializedName("catalogDiscount")
    val catalogDiscount: ApiMoney?,

    @SerializedName("egcPaid")
    val egcPaid: ApiMoney? = null,

    @SerializedName("egcToPay")
    val egcToPay: ApiMoney? = null,
)
