// Stands in for the VK super-app kit's bridge accessors (renamed package app.bridges, not served): the API and UI
// router bridges the host set up (SuperappBridges), and the shortcut bridge.
package app.bridges

import app.navigation8.SuperappBridges
import com.vk.superapp.bridges.SuperappUiRouterBridge

val superappUiRouterBridge: SuperappUiRouterBridge
    get() = SuperappBridges.superappUiRouter

val superappShortcutBridge: SuperappShortcutBridge
    get() = SuperappShortcutBridge.Default
