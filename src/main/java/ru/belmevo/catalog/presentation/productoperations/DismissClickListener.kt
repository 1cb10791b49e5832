/*
 * Click listener that dismisses the given bottom sheet dialog on any click, whatever the kind or
 * the clicked view.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissClickListener(private val dialog: BottomSheetDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
