package api.model2

import com.google.gson.annotations.SerializedName as b_2
import java.time.LocalDate
import java.time.OffsetDateTime

/**
 * Информация по точке самовывоза
 */
data class ApiObtainPointIntPickupInfo(
    //Адрес магазина
    @b_2("shopAddress")
    val shopAddress: String? = "г. Примерск, ТЦ «Образец», ул. Условная, д. 1",
    //Название типа точки
    @b_2("shopTypeName")
    val shopTypeName: String? = "shopTypeName",
    //Иконка типа точки
    @b_2("shopTypeIcon")
    val shopTypeIcon: String? = "shopTypeIcon",
    //Идентификатор магазина
    @b_2("shopId")
    val shopId: Long?,
    //Дата, начиная с которой доступен заказ
    @b_2("receivingDateFrom")
    val receivingDateFrom: LocalDate?,
    //Дата и время, начиная с которых доступен заказ
    @b_2("receivingDateTimeFrom")
    val receivingDateTimeFrom: OffsetDateTime?,
    @b_2("inventory")
    val inventory: ApiTimeRange? = null,
    //Срок хранения
    @b_2("storeDays")
    val storeDays: Int? = null
)
