/*
 * Gson model of a named group of product teasers, with an optional image string.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiProductGroup(
    @SerializedName("name") val name: String?,
    @SerializedName("products") val products: List<ProductTeaser>?
) {
    @SerializedName("image")
    val image: String? = null
}
