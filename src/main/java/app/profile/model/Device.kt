/*
 * Wraps a single device identifier string.
 */
package app.profile.model

data class Device(
    val id: String
)
