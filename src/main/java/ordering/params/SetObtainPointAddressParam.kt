package ordering.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

/**
 * This wraps one address object, and this class checks none of its fields.
 */
@Suppress("PropertyName")
data class SetObtainPointAddressParam(
    @b_2("deliveryAddressInfo")
    val deliveryAddressInfo: DeliveryAddressInfo
)
