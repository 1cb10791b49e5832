package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.Order
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * Like BeginCheckout but keyed by order. Adds whole-number revenue and a receipt id;
 * af_content_type stays null unless given.
 */
data class Purchase(
    @b_2("order") private val order: Order,
    @b_2("af_revenue") private val afRevenue: Int,
    @b_2("af_receipt_id") private val afReceiptId: String,
    @b_2("af_content_id") private val afContentId: List<String>,
    @b_2("af_content") private val afContent: List<String>,
    @b_2("af_price") private val afPrice: List<Int>,
    @b_2("af_currency") private val afCurrency: String,
    @b_2("af_content_type") private val afContentType: List<String>? = null,
    @b_2("af_quantity") private val afQuantity: List<Int>
) : AfGeneralParameters()
