// Stands in for the VK super-app kit's pending home-screen shortcut (com.vk.superapp.browser.internal.ui.shortcats, not
// served): where a shortcut request came from. Only the source the mini app menu names.
package com.vk.superapp.browser.internal.ui.shortcats

class ShortcutPendingData {
    enum class ShortcutSource {
        ACTION_MENU
    }
}
