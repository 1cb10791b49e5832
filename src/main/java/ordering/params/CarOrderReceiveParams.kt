/*
 * Holds a shop number, car number and receive code, which Gson writes as JSON under the annotated
 * keys.
 */
package ordering.params

import com.google.gson.annotations.SerializedName

internal class CarOrderReceiveParams(
    @SerializedName("shopNumber")
    private val shopNumber: String,
    @SerializedName("carNumber")
    private val carNumber: String,
    @SerializedName("orderReceiveCode")
    private val orderReceiveCode: String
)
