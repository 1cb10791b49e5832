package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName as b_2

/**
 * If left out, mdmServiceId becomes its own field name, not null. The two line ids become empty
 * strings.
 */
data class ApiCartItemService(
    @b_2("mdmServiceId")
    val mdmServiceId: String? = "mdmServiceId",

    @b_2("name")
    val name: String?,

    @b_2("description")
    val description: String?,

    @b_2("servicePrice")
    val servicePrice: ApiMoney?,

    @b_2("servicePriceWoDiscount")
    val servicePriceWoDiscount: ApiMoney?,

    @b_2("discount")
    val discount: ApiMoney?,

    @b_2("isSelected")
    val isSelected: Boolean?,

    @b_2("serviceLineId")
    val serviceLineId: String? = "",

    @b_2("parentLineId")
    val parentLineId: String? = "",
)
