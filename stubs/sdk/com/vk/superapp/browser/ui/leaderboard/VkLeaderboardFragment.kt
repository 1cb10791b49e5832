// Stands in for the VK kit's game leaderboard box (com.vk.superapp.browser.ui.leaderboard.VkLeaderboardFragment, not
// served): a bottom sheet shown over a game, told what to run when it is dismissed ([onDismissed]) and when the user
// asks to invite friends ([onInviteFriends]). It draws no leaderboard here.
package com.vk.superapp.browser.ui.leaderboard

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VkLeaderboardFragment : BottomSheetDialogFragment() {
    var onDismissed: (() -> Unit)? = null
    var onInviteFriends: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissed?.invoke()
    }
}
