package app.api.model

import api.model2.ApiOrderFilter
import api.model2.ApiOrderItem
import com.google.gson.annotations.SerializedName

/** The order history page: the orders and the filters it can be narrowed by. */
data class ApiOrdersData(
    @SerializedName("orders") val orders: List<ApiOrderItem>,
    @SerializedName("filters") val filters: List<ApiOrderFilter>
)
