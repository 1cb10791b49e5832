/*
 * Gson response model holding one delivery address info object under deliveryAddressInfo.
 */
package api.delivery

import com.google.gson.annotations.SerializedName
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

class DeliveryAddressResponse(
    @SerializedName("deliveryAddressInfo") val deliveryAddressInfo: DeliveryAddressInfo
)
