package api.model

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * @property tabName - Название вкладки
 */
class ApiTabSlot(
    @SerializedName("tabName")
    val tabName: String?,
    @SerializedName("slot")
    val slot: String?
)
