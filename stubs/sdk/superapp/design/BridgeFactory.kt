// Stands in for the VK super-app kit's internal UI-design bridge (not served): reads the theme flag of a design bridge.
package superapp.design

import com.vk.superapp.bridges.SuperappUiDesignBridge

interface BridgeFactory {
    fun readDesignFlag(bridge: SuperappUiDesignBridge): Int
}
