/*
 * Holds an access token and a refresh token with an expiresIn count stored as a Long.
 */
package app.profile.model

data class Token(val accessToken: String, val refreshToken: String, val expiresIn: Long)
