// Stands in for the VK super-app kit's UI-design bridge (com.vk.superapp.bridges.SuperappUiDesignBridge, not served).
package com.vk.superapp.bridges

interface SuperappUiDesignBridge {
    /** The 24dp icon a mini app's onboarding page shows (a plain placeholder here). */
    val iconOnboarding24: Int get() = kz.belmevo.android.app.R.drawable.vk_icon_info_outline_56
}
