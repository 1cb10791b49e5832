package network.retrofit2

/**
 * The one lock that AuthInterceptor and TokenAuthenticator refresh the access token under, so
 * concurrent requests refresh it once.
 */
class RefreshTokenLock
