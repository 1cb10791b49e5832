// Stands in for the VK super-app kit's web-app bridge base (bridge.VkWebAppBridgeBase, the kit's R8-renamed class, not
// served): the one member the tree's bridge.VkWebAppBridge calls, handing a VKWebApp* result (a JSON text) back to the
// web app. No VK web app runs here, so nothing implements it.
package bridge

interface VkWebAppBridgeBase {
    fun sendResult(result: String)
}
