package webapp.bridge

/**
 * The store of a web app's intercepted request bodies, by request id ([bridge.requests.RequestStore]): the page's
 * proxy registers a request, hands over its body, and the loader waits for that body; [info] is the device info the
 * page sent.
 */
interface RequestStoreContract {
    var info: String

    fun registerRequest(requestId: String)

    fun cancelRequest(requestId: String)

    fun awaitBody(requestId: String): Pair<String, String>?

    fun onBodyReceived(requestId: String, body: String, contentType: String)
}
