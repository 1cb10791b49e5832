/*
 * When its dialog is shown, this listener stretches the bottom sheet to full height and gives the
 * fragment the sheet's behavior with a peek height of zero. It then asks the fragment to expand
 * the sheet on a later pass of the view's message queue.
 */
package oauth3

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.superapp.verification.account.VkVerificationAccountFragment
import kz.belmevo.android.app.R

class VerificationSheetShowListener(private val fragment: VkVerificationAccountFragment) :
    DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface?) {
        // The cast throws if the dialog shown is not a BottomSheetDialog.
        di as BottomSheetDialog
        val bottomSheet: View? = di.findViewById(R.id.design_bottom_sheet)
        bottomSheet?.let { sheet ->
            sheet.layoutParams =
                sheet.layoutParams.apply {
                    (this as ViewGroup.LayoutParams).height =
                        ViewGroup.LayoutParams.MATCH_PARENT
                }

            fragment.bottomSheetBehavior =
                BottomSheetBehavior.from(sheet).apply {
                    setPeekHeight(0)
                }

            // Posting runs the expansion after the new layout params have been queued, not in the
            // middle of the show callback.
            sheet.post { fragment.expandSheet() }
        }
    }
}
