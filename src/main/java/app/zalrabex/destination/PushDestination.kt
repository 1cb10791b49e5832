/*
 * Models where a push leads: nowhere, an in-app deep link or a browser url.
 */
package app.zalrabex.destination

sealed class PushDestination(
    open val url: String?,
    open val pushId: String?,
    open val notificationId: Int?
) {
    class NoneDestination : PushDestination(null, null, null) {
        companion object {
            val empty = NoneDestination()
        }
    }

    /**
     * The deep link doubles as the base url, so code reading url sees it too.
     */
    data class DeepLink(
        val deepLink: String,
        override val pushId: String?,
        override val notificationId: Int
    ) : PushDestination(deepLink, pushId, notificationId)

    data class Browser(
        override val url: String,
        override val pushId: String?,
        override val notificationId: Int
    ) : PushDestination(url, pushId, notificationId)
}
