package api.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

/**
 *
 * Информация о купоне
 *
 * @property accrualCode - Код купона
 * @property actionName - Название акции
 * @property dateBegin - Дата начала действия купона
 * @property dateEnd - Дата окончания действия купона
 * @property textLegal - Короткое описание купона
 * @property textDetail - Полное описание купона
 * @property color - Цвет выделения купона
 * @property image - Картинка купона
 * @property refDetail - Ссылка на детальную страницу со всеми условиями предоставления купона
 */
data class ApiBonusCoupon(
    @SerializedName("accrualCode")
    val accrualCode: String = "",
    @SerializedName("actionName")
    val actionName: String,
    @SerializedName("dateBegin")
    val dateBegin: LocalDate?,
    @SerializedName("dateEnd")
    val dateEnd: LocalDate?,
    @SerializedName("textLegal")
    val textLegal: String?,
    @SerializedName("textDetail")
    val textDetail: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("refDetail")
    val refDetail: String?
)
