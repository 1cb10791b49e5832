/*
 * Bottom sheet fragment that reports each show, and one dismissal per show, to a listener. Each of
 * the three dismissal paths checks and sets the dismissed flag before calling onDismissed. So when
 * dismiss() and the later onDismiss callback both run, the listener hears only once. A successful
 * show resets the flag.
 */
package com.vk.core.ui.bottomsheet

import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class DismissAwareBottomSheet : BottomSheetDialogFragment() {

    /**
     * Function form of dismissAllowingStateLoss, for code that takes a lambda.
     */
    val dismissObserver: () -> Unit = { dismissAllowingStateLoss() }

    interface ShowDismissCallback {
        fun onShown()
        fun onDismissed()
    }

    var listener: ShowDismissCallback? = null

    private var dismissed: Boolean = false

    override fun dismiss() {
        super.dismiss()

        if (!dismissed) {
            dismissed = true
            listener?.onDismissed()
        }
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()

        if (!dismissed) {
            dismissed = true
            listener?.onDismissed()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        if (!dismissed) {
            dismissed = true
            listener?.onDismissed()
        }
    }

    /**
     * Showing through a transaction always throws, so only the manager-based methods below can
     * show the sheet.
     */
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        throw NotImplementedError()
    }

    final override fun show(manager: FragmentManager, tag: String?) {
        // If the manager's state is already saved, showing is skipped and onShown is not called.
        if (manager.isStateSaved) return
        super.show(manager, tag)
        dismissed = false
        listener?.onShown()
    }

    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (manager.isStateSaved) return
        super.showNow(manager, tag)
        dismissed = false
        listener?.onShown()
    }

}
