/*
 * Fixed values that SessionAction puts into each session event; the user id is a function so it is
 * read per event.
 */
package app.stat.sak

data class SuperappStatConfig(
    val sakVersion: String,
    val packageName: String,
    val appId: Int,
    val deviceId: String,
    val userIdProvider: () -> Long,
)
