/*
 * Either the Idle singleton or a Url case holding four string fields.
 */
package app.analytics4

sealed class Destination {
    object Idle : Destination()

    class Url(
        val baseUrl: String,
        val url: String,
        val userGateToken: String,
        val aid: String
    ) : Destination()
}
