// Stands in for the VK ID kit's fast sign-in bottom sheet (com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment,
// not in the tree, not served): the kit's fast-login view is not here, so once shown the sheet hands the user to the
// kit's sign-in screen (VkClientAuthLib.openAuth) and closes. [a_2] is its builder (also named [Builder]): the users to offer, and [c] or [show] shows it.
package com.vk.auth.ui.fastlogin

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vk.auth.main.VkClientAuthLib
import com.vk.jalsavel.JalsaVelInfo

class VkFastLoginBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        VkClientAuthLib.openAuth(requireContext())
        dismissAllowingStateLoss()
    }

    class a_2 {
        /** The users the sheet is to offer (the kit's sheet is not here; the sign-in screen it opens asks anew). */
        var users: List<JalsaVelInfo> = emptyList()
            private set

        fun setUsers(users: List<JalsaVelInfo>): a_2 {
            this.users = users
            return this
        }

        /** Shows the sheet in [fragmentManager] under [tag]. */
        fun c(fragmentManager: FragmentManager, tag: String?): VkFastLoginBottomSheetFragment =
            VkFastLoginBottomSheetFragment().also { it.show(fragmentManager, tag) }

        fun show(fragmentManager: FragmentManager, tag: String?): VkFastLoginBottomSheetFragment = c(fragmentManager, tag)
    }

    /** The builder under the name the kit's button uses. */
    typealias Builder = a_2
}
