// Stands in for the VK super-app kit's pending home-screen shortcut (com.vk.superapp.browser.internal.ui.shortcats, not
// served): a shortcut asked for and not yet known pinned, under its R8 names: the request's id ([a], the last part of
// the shortcut's id) and where the request came from ([b]).
package com.vk.superapp.browser.internal.ui.shortcats

class ShortcutPendingData(@JvmField val a: String? = null, @JvmField val b: ShortcutSource? = null) {
    enum class ShortcutSource {
        ACTION_MENU,
        REQUEST,
        BRIDGE,
    }
}
