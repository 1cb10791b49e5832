/*
 * Runs one of two dismiss handlers chosen by type. Type 0 forwards to
 * PaymentMethodDefaultFragment, and any other value treats target as f_2 and empties its action
 * adapter. The cast happens at dismiss time, so a mismatched target throws then.
 */
package com.ss.halykepay.ui.fragment

import android.content.DialogInterface
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import com.vk.superapp.browser.internal.ui.menu.action.f_2
import app.browser.menu.AppMenuDiffCallback

// Shared dismiss listener; type selects which handler runs for target.
class FragmentDismissListener(val target: Any, val type: Int) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface) {
        when (type) {
            0 -> PaymentMethodDefaultFragment.onMonthYearPickerDismiss(target as PaymentMethodDefaultFragment, dialog)
            else -> {
                val bottomSheet = target as f_2
                bottomSheet.g.d.d()
                val list = emptyList<Nothing>()
                val actionsAdapter = bottomSheet.h
                // The diff is computed against the old list e before e is replaced. With an empty
                // new list, the adapter receives a removal for every old item rather than a full
                // refresh.
                val diffResult = DiffUtil.calculateDiff(AppMenuDiffCallback(actionsAdapter.e, list))
                actionsAdapter.e = list
                diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(actionsAdapter))
                bottomSheet.c = null
            }
        }
    }
}
