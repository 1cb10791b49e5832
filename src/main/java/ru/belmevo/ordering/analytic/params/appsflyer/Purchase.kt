/*
 * Carries a purchase analytics event; Gson writes the complete Order object under "order", next to
 * the af_ summary fields.
 */
package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.Order
import com.google.gson.annotations.SerializedName
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * af_revenue is a whole number and af_receipt_id a string; as in BeginCheckout, the per-item lists
 * need no matching length, and af_content_type may be null.
 */
data class Purchase(
    @SerializedName("order") private val order: Order,
    @SerializedName("af_revenue") private val afRevenue: Int,
    @SerializedName("af_receipt_id") private val afReceiptId: String,
    @SerializedName("af_content_id") private val afContentId: List<String>,
    @SerializedName("af_content") private val afContent: List<String>,
    @SerializedName("af_price") private val afPrice: List<Int>,
    @SerializedName("af_currency") private val afCurrency: String,
    @SerializedName("af_content_type") private val afContentType: List<String>? = null,
    @SerializedName("af_quantity") private val afQuantity: List<Int>
) : AfGeneralParameters()
