/*
 * Holds the result of a by-id product lookup, with separate lite and full product lists.
 */
package app.api.data

import app.api.model3.ApiProduct
import app.api.model3.ApiProductFull
import com.google.gson.annotations.SerializedName

/**
 * Either list is null when its JSON key is missing.
 */
data class ApiProductsByIdData(@SerializedName("lite")
                               val lite: List<ApiProduct>? = null,
                               @SerializedName("full")
                               val full: List<ApiProductFull>?)
