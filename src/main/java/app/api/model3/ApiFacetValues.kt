/*
 * Mutable Gson model pairing an id and name with a list of string values.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiFacetValues {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("values")
    var values: List<String>? = null
}
