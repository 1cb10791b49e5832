/*
 * After the app is deleted, clears the favorite flag in the cached app info and in the menu, then
 * shows a short success toast. The Boolean argument is not read.
 */
package com.vk.superapp.browser.ui

import android.widget.Toast
import kz.belmevo.android.app.R

internal class AppDeletedHandler(private val view: VkBrowserView) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        view.appInfo.application?.isFavorite = false
        view.menuController.setFavorite(false)
        Toast.makeText(
            view.context,
            view.context.getString(R.string.vk_profile_button_delete_sucess),
            Toast.LENGTH_SHORT
        ).show()
    }
}
