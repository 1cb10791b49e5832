package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only products lacks a default, so every construction must pass at least that argument.
 */
data class ProductsGroup(
    @b_2("caption")
    val caption: String? = "Вам пригодится",
    @b_2("products")
    val products: List<String>?,
    @b_2("url")
    val url: String? = null,
    @b_2("strategyId")
    val strategyId: String? = null,
) {
    override fun toString(): String =
        "ApiProductsGroup(caption=$caption, products=$products, url=$url, strategyId=$strategyId)"
}
