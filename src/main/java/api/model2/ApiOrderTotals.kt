package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * Only totalServicesCost, egcPaid and egcToPay may be left out. They then default to null.
 */
data class ApiOrderTotals(
    @b_2("totalCatalogCost")
    val totalCatalogCost: ApiMoney?,

    @b_2("totalDeliveryCost")
    val totalDeliveryCost: ApiMoney?,

    @b_2("totalServicesCost")
    val totalServicesCost: ApiMoney? = null,

    @b_2("totalBonusesUsed")
    val totalBonusesUsed: ApiMoney?,

    @b_2("totalCost")
    val totalCost: ApiMoney?,

    @b_2("promocodeDiscount")
    val promocodeDiscount: ApiMoney?,

    @b_2("catalogDiscount")
    val catalogDiscount: ApiMoney?,

    @b_2("egcPaid")
    val egcPaid: ApiMoney? = null,

    @b_2("egcToPay")
    val egcToPay: ApiMoney? = null,
)
