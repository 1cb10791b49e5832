package api.model2

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import java.time.LocalDate
import java.time.OffsetDateTime

//Информация о доставке заказа
data class ApiOrderDeliveryInfo(
    //Тип доставки
    @SerializedName("type")
    val type: ApiDeliveryTypeItem?,
    //Информация о курьерской доставке
    @SerializedName("delivery")
    val delivery: ApiDeliveryOrderInfo?,
    //Информация о доставке в ПВЗ
    @SerializedName("extPickup")
    val extPickup: ApiExtPickupOrderInfo?,
    //Информация о самовывозе
    @SerializedName("intPickup")
    val intPickup: ApiIntPickupOrderInfo?,
    //Дата, начиная с которой доступен заказ
    @SerializedName("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    //Дата и время, начиная с которых доступен заказ
    @SerializedName("planReceivingDateTimeFrom")
    val planReceivingDateTimeFrom: OffsetDateTime? = null,
    //Дата, по которую доступен заказ
    @SerializedName("receivingDateTo")
    val receivingDateTo: LocalDate?,
    //Интервал времени получения заказа
    @SerializedName("receivingTimeSlot")
    val receivingTimeSlot: String? = "с 12:00 до 16:00",
    @SerializedName("territoryDate")
    val territoryDate: LocalDate?,
    //Срок хранения заказа (в днях)
    @SerializedName("storagePeriod")
    val storagePeriod: String? = "3",
    //Информация о получателе
    @SerializedName("receiver")
    val receiver: ApiOrderReceiver?,
    //Способ доставки
    @SerializedName("shippingMethod")
    val shippingMethod: String? = "",
    //Уровень способа доставки
    @SerializedName("shippingMethodLevel")
    val shippingMethodLevel: String? = "",
    //Сообщение об отмене заказа службой доставки
    @SerializedName("deliveryServiceCancellingMessage")
    val deliveryServiceCancellingMessage: String? = "Мы передали информацию в курьерскую службу. Ожидайте оповещения об отмене заказа"
)
