// Stands in for the VK super-app kit's flashlight helper (com.vk.superapp.browser.internal.utils.FlashlightUtils, not
// served): only the outcome kinds its callers branch on.
package com.vk.superapp.browser.internal.utils

object FlashlightUtils {
    enum class EnableFlashlightResult { SUCCESS, NO_PERMISSIONS }
}
