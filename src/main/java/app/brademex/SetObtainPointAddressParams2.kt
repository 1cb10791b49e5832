/*
 * Pairs a delivery address with a list of obtain point ids; unlike ObtainPointIdsParams, this list
 * cannot be null.
 */
package app.brademex

import com.google.gson.annotations.SerializedName
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

data class SetObtainPointAddressParams2(
    @SerializedName("obtainPointIds") val obtainPointIds: List<String>,
    @SerializedName("deliveryAddressInfo") val deliveryAddressInfo: DeliveryAddressInfo
)
