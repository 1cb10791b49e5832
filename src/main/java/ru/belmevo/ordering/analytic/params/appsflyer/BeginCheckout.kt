/*
 * Carries a begin-checkout analytics event for the whole cart, which Gson writes out under the
 * listed JSON keys.
 */
package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort as Product
import com.google.gson.annotations.SerializedName
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * Each af_ field except af_currency is a list covering many items, but nothing here checks that
 * the lists have the same length or order.
 */
data class BeginCheckout(
    @SerializedName("cart") private val cart: List<Product>,
    @SerializedName("af_content_id") private val afContentId: List<String>,
    @SerializedName("af_content") private val afContent: List<String>,
    @SerializedName("af_price") private val afPrice: List<Int>,
    @SerializedName("af_currency") private val afCurrency: String,
    @SerializedName("af_content_type") private val afContentType: List<String>? = null,
    @SerializedName("af_quantity") private val afQuantity: List<Int>
) : AfGeneralParameters()
