// Stands in for the VK super-app kit's bridge accessors (sdk.superappApi / sdk.superappAuth, R8 package, not served):
// the API and account bridges the host set up, as the tree's SuperappBridges keeps them.
package sdk

import app.navigation8.SuperappBridges
import app.navigation8.VkConnectAuthBridge
import superapp.SuperAppApiBridge

/** The super-app kit's API bridge the host set up (SuperappBridges.superappApi). */
fun superappApi(): SuperAppApiBridge = SuperappBridges.superappApi

/** The super-app kit's account bridge the host set up (SuperappBridges.superappAuth). */
fun superappAuth(): VkConnectAuthBridge = SuperappBridges.superappAuth
