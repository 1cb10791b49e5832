package api.model2

import api.models.ApiMoney
import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * Данные об экспресс доставке
 */
data class ApiCartExpressDelivery(
    //Доступна ли экспресс-доставка
    @SerializedName("isEnabled")
    val isEnabled: Boolean?,
    //Дата, с которой доступна доставка
    @SerializedName("dateFrom")
    val dateFrom: LocalDate?,
    //Стоимость экспресс-доставки
    @SerializedName("deliveryCost")
    val deliveryCost: ApiMoney?
) {
    /** Создать новый экземпляр [ApiCartExpressDelivery] c флагом [enabled] доступности экспресс доставки. */
    fun withEnabled(enabled: Boolean?): ApiCartExpressDelivery {
        // Accepts null, so this can also clear the flag. dateFrom and deliveryCost carry over
        // unchanged, and the receiver is not modified.
        return copy(
            isEnabled = enabled
        )
    }
}
