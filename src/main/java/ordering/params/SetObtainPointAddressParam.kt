/*
 * Gson-mapped parameter object wrapping a DeliveryAddressInfo under "deliveryAddressInfo", so that
 * nested object's own serialization shapes the inner JSON.
 */
package ordering.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

@Suppress("PropertyName")
data class SetObtainPointAddressParam(
    @SerializedName("deliveryAddressInfo")
    val deliveryAddressInfo: DeliveryAddressInfo
)
