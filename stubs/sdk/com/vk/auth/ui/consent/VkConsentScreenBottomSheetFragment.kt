// Stands in for the VK ID kit's consent bottom sheet (com.vk.auth.ui.consent.VkConsentScreenBottomSheetFragment, not
// in the tree, not served): the sheet the fast-login screen opens to show what the user agrees to, given the chosen
// account's avatar in its arguments ("avatarUrl"). The kit's consent view is not here, so once shown the sheet closes.
package com.vk.auth.ui.consent

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VkConsentScreenBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onStart() {
        super.onStart()
        dismissAllowingStateLoss()
    }
}
