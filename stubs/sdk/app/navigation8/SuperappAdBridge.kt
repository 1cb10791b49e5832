// Stands in for the VK super-app kit's ad bridge (not served), set on SuperappBridges.
package app.navigation8

interface SuperappAdBridge {
    /** The host's handler of the kit's ads; the host has none. */
    fun getAdsHandler(): Any? = null
}
