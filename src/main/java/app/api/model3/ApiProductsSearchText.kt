/*
 * Pairs the initial query text with a corrected one; either may be null.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiProductsSearchText(@SerializedName("initQueryText") var initQueryText: String?,
                                 @SerializedName("correctedQueryText") var correctedQueryText: String?)
