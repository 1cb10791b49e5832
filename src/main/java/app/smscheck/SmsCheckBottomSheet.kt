/*
 * A bottom-sheet fragment built on a base check fragment. It supplies the sheet layout, creates an
 * SmsCheckAccessPresenter from the inherited fields and any restore bundle, and builds a default
 * error-view delegate. Both dismissing the sheet and w0 finish the host activity, so closing the
 * sheet also leaves the screen behind it.
 */
package app.smscheck

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.ss.halykepay.ui.fragment.d_2
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.verification.base.BaseCheckBottomSheetFragment
import com.vk.auth.verification.checkaccess.SmsCheckAccessPresenter
import kz.belmevo.android.app.R

class SmsCheckBottomSheet : BaseCheckBottomSheetFragment<CheckAccessPresenter>(), CheckSmsView {
    override fun E3(): Int = R.layout.vk_auth_check_bottom_sheet_fragment

    override fun H3() {
        L3().o(this)
    }

    override fun I3(restoreBundle: Bundle?): SmsCheckAccessPresenter = SmsCheckAccessPresenter(
        j,
        restoreBundle,
        h,
        i,
        l,
        m
    )

    /**
     * requireContext throws IllegalStateException if this runs while the fragment is detached.
     */
    override fun r1(): DefaultCommonApiErrorViewDelegate = DefaultCommonApiErrorViewDelegate(requireContext())

    override fun w0() {
        activity?.finish()
    }

    /**
     * The activity is finished before the base dismiss handling runs. The safe call skips this
     * when the fragment is no longer attached to an activity.
     */
    override fun onDismiss(dialog: DialogInterface) {
        activity?.finish()
        super.onDismiss(dialog)
    }

    override fun M2(text: String?) {
        throw NullPointerException()
    }

    /**
     * The navigation icon's listener is attached before super.onViewCreated, so it is in place
     * when the base class's view setup runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<ImageView>(R.id.check_password_navigation_icon).setOnClickListener(d_2(this, 10))

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
