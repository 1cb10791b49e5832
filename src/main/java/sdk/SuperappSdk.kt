package sdk

import app.navigation8.SuperappBridges
import app.navigation8.VkConnectAuthBridge
import superapp.SuperAppApiBridge

/** The super-app kit's API bridge the host set up (SuperappBridges.superappApi). */
fun superappApi(): SuperAppApiBridge = SuperappBridges.superappApi

/** The super-app kit's account bridge the host set up (SuperappBridges.superappAuth). */
fun superappAuth(): VkConnectAuthBridge = SuperappBridges.superappAuth
