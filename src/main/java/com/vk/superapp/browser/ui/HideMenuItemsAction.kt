/*
 * Builds a mutable list of nine mini-app menu entry ids, from about through delete, and reads the
 * browser core's settings.
 */
package com.vk.superapp.browser.ui

import com.vk.superapp.SuperappBrowserCore
import kz.belmevo.android.app.R

internal class HideMenuItemsAction(private val view: VkBrowserView) : () -> Unit {
    override fun invoke() {
        val menuIds: MutableList<Int> = mutableListOf(
            R.id.vk_mini_app_about,
            R.id.vk_mini_app_fave,
            R.id.vk_mini_app_share,
            R.id.vk_mini_app_qr,
            R.id.vk_mini_app_notification,
            R.id.vk_mini_app_add_to_home,
            R.id.vk_mini_app_report,
            R.id.vk_mini_app_cache,
            R.id.vk_mini_app_delete
        )
        SuperappBrowserCore.settings
    }

}
