package api.model2

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only reasonName has a default; reasonId and allowComment must always be passed.
 */
data class ApiOrderCancelReason(
    //Идентификатор причины отмены
    @b_2("reasonId")
    val reasonId: String?,
    //Наименование причины отмены
    @b_2("reasonName")
    val reasonName: String? = "Потому что",
    //Признак того, что можно оставить комментарий
    @b_2("allowComment")
    val allowComment: Boolean?
)
