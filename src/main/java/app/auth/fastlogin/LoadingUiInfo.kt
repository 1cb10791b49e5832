package app.auth.fastlogin

import com.vk.auth.ui.fastlogin.VkFastLoginContract

/**
 * Data class pairing a toolbar mode with whether secondary auth is enabled.
 */
data class LoadingUiInfo(
    val toolbarMode: VkFastLoginContract.ToolbarMode,
    val secondaryAuthIsEnabled: Boolean
)
