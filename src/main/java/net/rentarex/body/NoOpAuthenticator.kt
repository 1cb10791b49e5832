/*
 * OkHttp authenticator that always returns null, so a challenged request is never retried with
 * credentials.
 */
package net.rentarex.body

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class NoOpAuthenticator : Authenticator {
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? = null
}
