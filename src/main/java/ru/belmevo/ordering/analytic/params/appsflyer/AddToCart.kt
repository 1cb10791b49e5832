package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort as Product
import app.order.model.ProductWithQuantity
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * Single-item parameters. Price and quantity are whole Ints, and af_content_type stays null unless
 * the caller passes one.
 */
data class AddToCart(
    @b_2("product") private val product: ProductWithQuantity,
    @b_2("cart") private val cart: List<Product>,
    @b_2("af_content_id") private val afContentId: String,
    @b_2("af_content") private val afContent: String,
    @b_2("af_price") private val afPrice: Int,
    @b_2("af_currency") private val afCurrency: String,
    @b_2("af_content_type") private val afContentType: String? = null,
    @b_2("af_quantity") private val afQuantity: Int
) : AfGeneralParameters()
