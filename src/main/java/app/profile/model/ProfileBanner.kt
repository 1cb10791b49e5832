/*
 * Holds a banner image, an optional link url, an id and a slot.
 */
package app.profile.model

data class ProfileBanner(
    val image: String,
    val url: String?,
    val id: String,
    val slot: String
)
