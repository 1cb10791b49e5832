/*
 * Opens the consent bottom sheet from the activity hosting the view. The selected user's avatar
 * URL is passed as an argument. The activity is found by unwrapping ContextWrapper layers of the
 * view's context.
 */
package com.vk.auth.ui.fastlogin

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.vk.auth.ui.consent.VkConsentScreenBottomSheetFragment
import com.vk.superapp.core.utils.VKCLogger

internal class ShowConsentScreenAction(
    private val presenter: VkFastLoginPresenter,
) : () -> Unit {

    override fun invoke() {
        val state = presenter.state as? VkFastLoginState.LoadedUsers
        // Outside LoadedUsers state, or when selectedKey has no entry, user is null and the avatar
        // argument becomes null.
        val user = state?.usersByKey?.get(state.selectedKey)
        var viewContext: Context = presenter.view.context
        // Walk up the wrapper chain until the hosting activity is found
        while (viewContext !is FragmentActivity && viewContext is ContextWrapper) {
            viewContext = viewContext.baseContext
        }
        val activity = viewContext as? FragmentActivity
        val fragmentManager = activity?.supportFragmentManager
        val fragment = VkConsentScreenBottomSheetFragment().apply {
            arguments = getArgs(
                avatar = user?.avatarUrl,
            )
        }
        val manager = fragmentManager!!
        try {
            // Showing a fragment after state is saved raises an exception, so the sheet is skipped
            // then; other exceptions from show are only logged.
            if (!manager.isStateSaved) {
                fragment.show(manager, "ConsentScreen")
            }
        } catch (e: Exception) {
            VKCLogger.d(e)
        }
    }

    /**
     * One-entry Bundle whose avatarUrl key holds the avatar, possibly null.
     */
    private fun getArgs(avatar: String?) = Bundle(1).apply {
        putString("avatarUrl", avatar)
    }
}
