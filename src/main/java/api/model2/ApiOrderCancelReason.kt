package api.model2

import com.google.gson.annotations.SerializedName

/**
 * Only reasonName has a default; reasonId and allowComment must always be passed.
 */
data class ApiOrderCancelReason(
    //Идентификатор причины отмены
    @SerializedName("reasonId")
    val reasonId: String?,
    //Наименование причины отмены
    @SerializedName("reasonName")
    val reasonName: String? = "Потому что",
    //Признак того, что можно оставить комментарий
    @SerializedName("allowComment")
    val allowComment: Boolean?
)
