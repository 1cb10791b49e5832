/*
 * Describes a captioned group of product strings with an optional link and strategy id for Gson.
 * When built in Kotlin only products is required: caption gets a fixed text, and url and
 * strategyId default to null.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class ProductsGroup(
    @SerializedName("caption")
    val caption: String? = "Вам пригодится",
    @SerializedName("products")
    val products: List<String>?,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("strategyId")
    val strategyId: String? = null,
) {
    override fun toString(): String =
        "ApiProductsGroup(caption=$caption, products=$products, url=$url, strategyId=$strategyId)"
}
