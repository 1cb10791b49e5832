// Stands in for the VK super-app kit's bridge accessors (R8 package sdk, not served): the ad and location bridges the
// host set up, as the tree's SuperappBridges keeps them.
package sdk

import app.navigation8.SuperappAdBridge
import app.navigation8.SuperappBridges
import app.navigation8.SuperappLocationBridge

/** The super-app kit's ad bridge the host set up (SuperappBridges.superappAdBridge). */
fun superappAds(): SuperappAdBridge = SuperappBridges.superappAdBridge

/** The super-app kit's location bridge the host set up (SuperappBridges.superappLocationBridge). */
fun superappLocation(): SuperappLocationBridge = SuperappBridges.superappLocationBridge
