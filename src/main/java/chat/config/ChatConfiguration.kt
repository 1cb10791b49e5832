/*
 * Two chat feature flags; DEFAULT_CONFIG turns chatABTestEnabled off and chatSherlockEnabled on.
 */
package chat.config

data class ChatConfiguration(
    val chatABTestEnabled: Boolean,
    val chatSherlockEnabled: Boolean
) {

    companion object {
        val DEFAULT_CONFIG = ChatConfiguration(
            chatABTestEnabled = false,
            chatSherlockEnabled = true
        )
    }
}
