package net.rentarex.body

class NoOpAuthenticator : Authenticator {
    /**
     * Always returns null and never builds a follow-up request for the response.
     */
    override fun authenticate(
        route: Route?,
        response: Response,
    ): Request? = null
}
