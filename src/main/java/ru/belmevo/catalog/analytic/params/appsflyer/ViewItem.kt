package ru.belmevo.catalog.analytic.params.appsflyer

import app.order.model.ProductWithQuantity as ProductModel
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters
import com.google.gson.annotations.SerializedName

/**
 * Same af_ fields as AddToCart minus cart and quantity.
 */
data class ViewItem(
    @SerializedName("product")
    private val product: ProductModel,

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

    ) : AfGeneralParameters()
