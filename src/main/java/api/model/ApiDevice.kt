package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 * Устройство с которого подписан пользователь
 *
 * @property id - Идентификатор устройства
 * @property os - Платформа android или ios
 */
data class ApiDevice(
    @SerializedName("id")
    val id: String,
    @SerializedName("os")
    val os: String = "android"
)
