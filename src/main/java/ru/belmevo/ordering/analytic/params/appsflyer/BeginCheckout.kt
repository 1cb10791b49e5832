package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort as Product
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * Cart-wide parameters: every af_ field except currency is a list, and one currency string covers
 * all prices.
 */
data class BeginCheckout(
    @b_2("cart") private val cart: List<Product>,
    @b_2("af_content_id") private val afContentId: List<String>,
    @b_2("af_content") private val afContent: List<String>,
    @b_2("af_price") private val afPrice: List<Int>,
    @b_2("af_currency") private val afCurrency: String,
    @b_2("af_content_type") private val afContentType: List<String>? = null,
    @b_2("af_quantity") private val afQuantity: List<Int>
) : AfGeneralParameters()
