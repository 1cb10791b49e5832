/*
 * Models a search-autocomplete response with the query, its spelling correction, text hints, taps,
 * matching products, grouped category lists and art media, each mapped by Gson from the JSON key
 * of the same name.
 */
package app.api.data

import app.api.model3.ApiCategory as ApiCategory2
import app.api.model3.ApiProduct
import app.api.model3.ApiTap
import app.api.model3.ArtMedia
import com.google.gson.annotations.SerializedName

/**
 * The "query" and "correction" string defaults take effect only when Kotlin code calls this
 * constructor without them, and every list parameter must be passed explicitly.
 */
data class ApiSearchAutocompleteData(@SerializedName("query")
                                     val query: String? = "query",
                                     @SerializedName("correction")
                                     val correction: String? = "correction",
                                     @SerializedName("hints")
                                     val hints: List<String>?,
                                     @SerializedName("taps")
                                     val taps: List<ApiTap>?,
                                     @SerializedName("products")
                                     val products: List<ApiProduct>?,
                                     @SerializedName("categories")
                                     val categories: List<List<ApiCategory2>>?,
                                     @SerializedName("artMedia")
                                     val artMedia: List<ArtMedia>?)
