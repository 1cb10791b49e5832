package app.brademex

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddressInfo

/**
 * Both fields are non-null, but nothing here rejects an empty obtainPointIds list.
 */
data class SetObtainPointAddressParams2(
    @b_2("obtainPointIds") val obtainPointIds: List<String>,
    @b_2("deliveryAddressInfo") val deliveryAddressInfo: DeliveryAddressInfo
)
