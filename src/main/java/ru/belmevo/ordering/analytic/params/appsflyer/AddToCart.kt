/*
 * Carries one add-to-cart analytics event; Gson writes each private field under the JSON key in
 * its @SerializedName, so renaming a property does not change the output.
 */
package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort as Product
import app.order.model.ProductWithQuantity
import com.google.gson.annotations.SerializedName
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * The af_ fields are single values for the one added item, with whole-number price and quantity;
 * only af_content_type may be left out.
 */
data class AddToCart(
    @SerializedName("product") private val product: ProductWithQuantity,
    @SerializedName("cart") private val cart: List<Product>,
    @SerializedName("af_content_id") private val afContentId: String,
    @SerializedName("af_content") private val afContent: String,
    @SerializedName("af_price") private val afPrice: Int,
    @SerializedName("af_currency") private val afCurrency: String,
    @SerializedName("af_content_type") private val afContentType: String? = null,
    @SerializedName("af_quantity") private val afQuantity: Int
) : AfGeneralParameters()
