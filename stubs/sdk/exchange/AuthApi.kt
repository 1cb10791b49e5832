// Stands in for the VK ID kit's auth API (R8-renamed into package exchange, not served), as the tree's
// AuthScreenOpener takes the users of another VK app that can be exchanged for a sign-in: only the user type, nothing
// lists such users here.
package exchange

class AuthApi {
    /** An exchangeable user, known by its [uuid]. */
    class ExchangeUserInfo(val uuid: String)
}
