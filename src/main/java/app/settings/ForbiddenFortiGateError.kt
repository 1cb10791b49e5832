/*
 * Gson model for an error body whose optional block_message object carries URL, policy_uuid and
 * client_IP. Every field defaults to null and is read only through getters, so a missing key comes
 * back as null.
 */
package app.settings

import com.google.gson.annotations.SerializedName

data class ForbiddenFortiGateError(
    @SerializedName("block_message")
    private var blockMessage: BlockMessage? = null,
) {

    fun getBlockMessage(): BlockMessage? = blockMessage

    data class BlockMessage(
        @SerializedName("URL")
        private var url: String? = null,

        @SerializedName("policy_uuid")
        private var policyUuid: String? = null,

        @SerializedName("client_IP")
        private var clientIP: String? = null,
    ) {
        fun getUrl(): String? = url
        fun getPolicyUuid(): String? = policyUuid
        fun getClientIP(): String? = clientIP
    }
}
