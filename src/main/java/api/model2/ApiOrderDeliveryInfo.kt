package api.model2

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.ordering.data.remote.model.ApiDeliveryTypeItem
import java.time.LocalDate
import java.time.OffsetDateTime

//Информация о доставке заказа
data class ApiOrderDeliveryInfo(
    //Тип доставки
    @b_2("type")
    val type: ApiDeliveryTypeItem?,
    //Информация о курьерской доставке
    @b_2("delivery")
    val delivery: ApiDeliveryOrderInfo?,
    //Информация о доставке в ПВЗ
    @b_2("extPickup")
    val extPickup: ApiExtPickupOrderInfo?,
    //Информация о самовывозе
    @b_2("intPickup")
    val intPickup: ApiIntPickupOrderInfo?,
    //Дата, начиная с которой доступен заказ
    @b_2("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    //Дата и время, начиная с которых доступен заказ
    @b_2("planReceivingDateTimeFrom")
    val planReceivingDateTimeFrom: OffsetDateTime? = null,
    //Дата, по которую доступен заказ
    @b_2("receivingDateTo")
    val receivingDateTo: LocalDate?,
    //Интервал времени получения заказа
    @b_2("receivingTimeSlot")
    val receivingTimeSlot: String? = "с 12:00 до 16:00",
    @b_2("territoryDate")
    val territoryDate: LocalDate?,
    //Срок хранения заказа (в днях)
    @b_2("storagePeriod")
    val storagePeriod: String? = "3",
    //Информация о получателе
    @b_2("receiver")
    val receiver: ApiOrderReceiver?,
    //Способ доставки
    @b_2("shippingMethod")
    val shippingMethod: String? = "",
    //Уровень способа доставки
    @b_2("shippingMethodLevel")
    val shippingMethodLevel: String? = "",
    //Сообщение об отмене заказа службой доставки
    @b_2("deliveryServiceCancellingMessage")
    val deliveryServiceCancellingMessage: String? = "Мы передали информацию в курьерскую службу. Ожидайте оповещения об отмене заказа"
)
