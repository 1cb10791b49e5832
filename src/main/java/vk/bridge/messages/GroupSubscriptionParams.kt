/*
 * Parameters of a group subscription request, which Gson maps to snake_case keys; every field
 * except groupId is nullable.
 */
package vk.bridge.messages

import com.google.gson.annotations.SerializedName

data class GroupSubscriptionParams(
    /**
     * ID сообщества
     */
    @SerializedName("group_id")
    val groupId: Long,

    @SerializedName("key")
    val key: String?,

    @SerializedName("intents")
    val intents: List<String>?,

    @SerializedName("subscribe_ids")
    val subscribeIds: List<Int>?,

    /**
     * Поле для передачи ID запроса
     */
    @SerializedName("request_id")
    val requestId: String?,
) : RequestParams {

    /**
     * Uses the label Parameters instead of the class name and lists all five fields.
     */
    override fun toString(): String =
        "Parameters(groupId=$groupId, key=$key, intents=$intents, subscribeIds=$subscribeIds, requestId=$requestId)"
}
