package vk.bridge.messages

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field except groupId may be null; toString prints all five, key included, under the label
 * Parameters.
 */
data class GroupSubscriptionParams(
    /**
     * ID сообщества
     */
    @b_2("group_id")
    val groupId: Long,

    @b_2("key")
    val key: String?,

    @b_2("intents")
    val intents: List<String>?,

    @b_2("subscribe_ids")
    val subscribeIds: List<Int>?,

    /**
     * Поле для передачи ID запроса
     */
    @b_2("request_id")
    val requestId: String?,
) : RequestParams {

    override fun toString(): String =
        "Parameters(groupId=$groupId, key=$key, intents=$intents, subscribeIds=$subscribeIds, requestId=$requestId)"
}
