package app.norvabex

import com.google.gson.annotations.SerializedName

/**
 * Структура тега
 */
data class ApiNorvaBexTag(
    /**
     * Тип
     */
    @SerializedName("type")
    val type: Int?,

    /**
     * Значение
     */
    @SerializedName("value")
    val value: String?
)
