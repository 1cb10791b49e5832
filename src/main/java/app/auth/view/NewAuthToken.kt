/*
 * AuthToken subtype built from a token string, expiry seconds and creation seconds.
 */
package app.auth.view

class NewAuthToken(
    newToken: String,
    expiresInSec: Int,
    createdSec: Long
) : AuthToken()
