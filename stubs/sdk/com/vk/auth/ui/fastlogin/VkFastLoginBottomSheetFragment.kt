// Stands in for the VK ID kit's fast sign-in bottom sheet (com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment,
// not in the tree, not served): the kit's fast-login view is not here, so once shown the sheet hands the user to the
// kit's sign-in screen (VkClientAuthLib.openAuth) and closes. [a_2] is its builder under R8 names: [c] shows it.
package com.vk.auth.ui.fastlogin

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.vk.auth.main.VkClientAuthLib

class VkFastLoginBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        VkClientAuthLib.openAuth(requireContext())
        dismissAllowingStateLoss()
    }

    class a_2 {
        /** Shows the sheet in [fragmentManager] under [tag]. */
        fun c(fragmentManager: FragmentManager, tag: String?): VkFastLoginBottomSheetFragment =
            VkFastLoginBottomSheetFragment().also { it.show(fragmentManager, tag) }
    }
}
