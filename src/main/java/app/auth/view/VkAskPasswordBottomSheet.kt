/*
 * Bottom sheet that asks for the account password. When its view is created, it reads the password
 * data from its arguments and sets an icon in the toolbar. It then passes the data to the
 * ask-password view and gives that view focus. When a dialog exists, it attaches
 * PasswordSheetShowListener, so the sheet opens expanded.
 */
package app.auth.view

import android.os.Bundle
import android.view.View
import clickhandlers.ContextWrapperBase
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.ui.password.askpassword.VkAskPasswordData
import com.vk.auth.ui.password.askpassword.VkAskPasswordView
import app.util3.AppHelpers
import kz.belmevo.android.app.R

class VkAskPasswordBottomSheet : ContextWrapperBase() {

    override fun getLayoutResId(): Int = R.layout.vk_ask_password_bottomsheet

    override fun getTheme() = R.style.VkFastLoginBottomSheetTheme

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var askPasswordData: VkAskPasswordData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments must carry the parcel under this key; a missing bundle or entry throws a
        // NullPointerException at !!.
        askPasswordData = this.arguments?.getParcelable("extra_extend_token_password_data")!!

        val toolbar = view.findViewById<VkAuthToolbar>(R.id.toolbar)
        val resourcesIcon = AppHelpers.createVkConnectIcon(requireContext())
        toolbar.setPicture(resourcesIcon)

        val askPasswordView =
            view.findViewById<View>(R.id.vk_ask_pass_view) as VkAskPasswordView

        askPasswordView.setAskPasswordData(askPasswordData)
        // Focus goes to the password view, so input lands there when the sheet appears.
        askPasswordView.requestFocus()

        // When dialog is null, no show listener is set, and the sheet keeps its default state.
        val dialog = dialog
        if (dialog != null) dialog.setOnShowListener(PasswordSheetShowListener())

    }
}
