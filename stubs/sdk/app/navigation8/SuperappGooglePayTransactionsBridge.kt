// Stands in for the VK super-app kit's Google Pay bridge (not served), set on SuperappBridges: Google Pay is not
// rebuilt.
package app.navigation8

interface SuperappGooglePayTransactionsBridge {
    /** Answers whether Google Pay can pay on this device. */
    fun outerIsGooglePayAvailable(onSuccess: (Boolean) -> Unit, onError: (Throwable) -> Unit)
}
