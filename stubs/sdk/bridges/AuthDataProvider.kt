// Stands in for the VK super-app kit's auth data lookup (R8-renamed into bridges.AuthDataProvider, not served): the
// signed-in account's data, as the auth bridge gives it.
package bridges

import app.navigation8.VkConnectAuthBridge

object AuthDataProvider {
    fun getAuthData(bridge: VkConnectAuthBridge) = bridge.getAuth()
}
