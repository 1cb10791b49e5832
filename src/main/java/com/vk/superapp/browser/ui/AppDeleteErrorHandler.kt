/*
 * Shows a short toast with the localized delete-failed text when deleting the app fails; the
 * throwable, which may be null, is not read.
 */
package com.vk.superapp.browser.ui

import android.widget.Toast
import kz.belmevo.android.app.R

internal class AppDeleteErrorHandler(private val view: VkBrowserView) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        Toast.makeText(
            view.context,
            view.context.getString(R.string.vk_profile_button_delete_error),
            Toast.LENGTH_SHORT
        ).show()
    }
}
