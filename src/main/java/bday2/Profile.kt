package bday2

import com.google.gson.annotations.SerializedName
import ru.belmevo.bday.data.model.Currency

/**
 * Each serialized name equals its property name, so renaming a property keeps the JSON key
 * unchanged.
 */
data class Profile(
    @SerializedName("isParticipating")
    val isParticipating: Boolean, // флаг участия в акции или нет
    @SerializedName("showOnboarding")
    val showOnboarding: Boolean, // флаг показыва онбординга
    @SerializedName("id")
    val id: Int?, // id пользователя или null
    @SerializedName("currency")
    val currency: Currency?, // накопленная валюта
    @SerializedName("email")
    val email: String?, // email пользователя
    @SerializedName("blocked")
    val blocked: Boolean // флаг блокировки аккаунта
)
