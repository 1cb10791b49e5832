/*
 * Data class carrying a single toolbar mode, with generated equals, hashCode and copy.
 */
package app.auth.fastlogin

import com.vk.auth.ui.fastlogin.VkFastLoginContract

data class InputUiInfo(
    val toolbarMode: VkFastLoginContract.ToolbarMode
)
