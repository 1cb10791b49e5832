/*
 * Holds one page of products: the item list, whether more pages follow, and optional metadata.
 */
package app.api.data

import app.api.model3.ApiProduct
import app.api.model3.ApiProductsMeta
import com.google.gson.annotations.SerializedName

data class ApiProductsData(
        @SerializedName("list")
        val list: List<ApiProduct>?,
        @SerializedName("hasMore")
        val hasMore: Boolean?,
        @SerializedName("meta")
        val meta: ApiProductsMeta? = null
)
