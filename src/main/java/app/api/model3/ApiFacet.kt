/*
 * Gson model that pairs a facet id with an optional integer range and an optional holder of
 * characteristic values.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiFacet(
    @SerializedName("facetId") private val facetId: String?,
    @SerializedName("rangeValue") private val rangeValue: ApiRangeValue?,
    @SerializedName("characteristicValue")
    private val characteristicValue: ApiCharacteristicValue?
)
