/*
 * Bottom-sheet form of the password-check screen. It supplies its own layout, then runs the base
 * view setup first. After that it wires the close icon to back navigation and sends
 * forgot-password taps to PassportClickListener. Last, it adjusts the error image and the retry
 * button's size.
 */
package app.passwordcheck

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.vk.auth.ui.VkAuthTextView
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.core.extensions.p
import com.vk.core.util.Screen
import kz.belmevo.android.app.R

class CheckPasswordBottomSheetFragment : BasePasswordCheckFragment() {

    val layoutId = R.layout.vk_check_password_bottomsheet_fragment

    companion object {
        /**
         * Both values are computed once, when the companion object is first loaded.
         */
        private val errorImageTopMargin = Screen.b(0)
        private val retryButtonHeight = Screen.b(44)
    }

    override fun getLayoutResId(): Int = layoutId

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbarTitle: VkAuthTextView = view.findViewById(R.id.toolbar_title)
        val divider: View = view.findViewById(R.id.divider)
        val exitIcon: ImageView = view.findViewById(R.id.check_password_navigation_icon)
        // The close icon behaves the same as the activity's back action.
        exitIcon.setOnClickListener { _ -> requireActivity().onBackPressed() }

        val forgetPassword: VkAuthTextView = view.findViewById(R.id.forget_password)
        // Each tap builds a new PassportClickListener bound to this fragment, so the listener can
        // reach the fragment's presenter.
        forgetPassword.setOnClickListener { clickedView -> PassportClickListener(this).onClick(clickedView) }
        p(errorImageTopMargin, errorImage)
        // New params give full parent width and retryButtonHeight as height, and drop any margins
        // the button had before.
        retryBtn.setLayoutParams(
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                retryButtonHeight
            )
        )
    }
}
