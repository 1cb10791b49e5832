package api.model2

import com.google.gson.annotations.SerializedName

data class ApiCartDeliveryInfo(
    //Доступен ли самовывоз из одного магазина
    @SerializedName("isSingleStorePickupEnabled")
    val isSingleStorePickupEnabled: Boolean?,
    //Информация об экспресс-доставке
    @SerializedName("expressDelivery")
    val expressDelivery: ApiCartExpressDelivery?,
    //Доступна ли единая доставка
    @SerializedName("isSingleDeliveryEnabled")
    val isSingleDeliveryEnabled: Boolean?
) {

    /** Создать новый экземпляр [ApiCartDeliveryInfo] с заполненной информацией об экспресс доставке [cartExpressDelivery]. */
    fun withExpressDelivery(cartExpressDelivery: ApiCartExpressDelivery): ApiCartDeliveryInfo {
        // Both flags are kept as they are. The receiver stays untouched, and only the returned
        // copy carries the express data.
        return copy(
            expressDelivery = cartExpressDelivery
        )
    }
}
