/*
 * Four mutable, nullable integers for a range facet, read from the JSON keys min, max, from and
 * to.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiRangeFacetItem(@SerializedName("min") var min: Int?,
                             @SerializedName("max") var max: Int?,
                             @SerializedName("from") var from: Int?,
                             @SerializedName("to") var to: Int?)
