/*
 * Gson model for one color facet entry: its value string and an icon string.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

data class ApiColorFacetItem(

    @SerializedName(value = "value") var value: String? = null,
    @SerializedName(value = "icon") var icon: String? = null
)
