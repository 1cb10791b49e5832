/*
 * Holds AppsFlyer add-to-cart parameters that Gson serializes under the annotated keys. It pairs
 * the added product with the whole cart, next to the af_ content, price and currency fields.
 */
package ru.belmevo.catalog.analytic.params.appsflyer

import app.order.model.Product as ProductCartItem
import app.order.model.ProductWithQuantity as ProductModel
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters
import com.google.gson.annotations.SerializedName

/**
 * afContentType defaults to null, which Gson leaves out unless null serialization is enabled;
 * afQuantity defaults to one.
 */
data class AddToCart(
    @SerializedName("product")
    private val product: ProductModel,

    @SerializedName("cart")
    private val cart: List<ProductCartItem>,

    @SerializedName("af_content_id")
    private val afContentId: String,

    @SerializedName("af_content")
    private val afContent: String,

    @SerializedName("af_price")
    private val afPrice: Int,

    @SerializedName("af_currency")
    private val afCurrency: String,

    @SerializedName("af_content_type")
    private val afContentType: String? = null,

    @SerializedName("af_quantity")
    private val afQuantity: Int = 1,

    ) : AfGeneralParameters()
