package api.model2

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Информация по точке самовывоза
 */
data class ApiObtainPointIntPickupInfo(
    //Адрес магазина
    @SerializedName("shopAddress")
    val shopAddress: String? = "г. Примерск, ТЦ «Образец», ул. Условная, д. 1",
    //Название типа точки
    @SerializedName("shopTypeName")
    val shopTypeName: String? = "shopTypeName",
    //Иконка типа точки
    @SerializedName("shopTypeIcon")
    val shopTypeIcon: String? = "shopTypeIcon",
    //Идентификатор магазина
    @SerializedName("shopId")
    val shopId: Long?,
    //Дата, начиная с которой доступен заказ
    @SerializedName("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    //Дата и время, начиная с которых доступен заказ
    @SerializedName("receivingDateTimeFrom")
    val receivingDateTimeFrom: OffsetDateTime?,
    @SerializedName("inventory")
    val inventory: ApiTimeRange? = null,
    //Срок хранения
    @SerializedName("storeDays")
    val storeDays: Int? = null
)
