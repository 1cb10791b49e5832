/*
 * Shows an error sheet from a ModalBottomSheet builder chain with a fixed image, close icon and
 * subtitle, and with a title and tag chosen by the caller. It has two actions: one reports through
 * StatEvents before routing back through SignUpRouter, and the other calls router.B.
 */
package com.vk.auth.oauth.ui

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.SignUpRouter
import com.vk.core.extensions.d
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.stat.sak.scheme.SchemeStatSak
import app.callbacks6.q_2
import kz.belmevo.android.app.R

class AlreadyBoundModal(
    private val router: SignUpRouter,
    private val tag: String,
    @StringRes
    private val titleRes: Int,
    private val statEvents: StatEvents,
) {

    /**
     * Only the title varies between callers; every instance uses this same subtitle resource.
     */
    @StringRes
    private val subtitleRes: Int = R.string.vk_auth_id_already_bound_to_another_base_modal_subtitle

    fun interface StatEvents {
        fun onEvent()
    }

    fun show(activity: FragmentActivity) {
        val image = activity.d(R.drawable.vk_icon_error_outline_56, R.attr.vk_dynamic_red)
        val openIcon = activity.d(R.drawable.vk_icon_cancel_20, R.attr.vk_content_placeholder_icon)
        val screenTracker = q_2(SchemeStatSak.EventScreen.ALERT_AUTH_PHONE, false)
        // Declared before the chain so the dismiss lambda can refer to it. The lambda captures the
        // variable rather than its value, reads it at click time, and does nothing while it is
        // still null.
        var modal: ModalBottomSheet? = null
        val builder = ModalBottomSheet.b_2(activity, screenTracker)
        aq.b_2.a(builder)
        val iconBuilder = builder.i(image)
        ModalBottomSheet.a_2.g(iconBuilder, openIcon)
        val contentBuilder = iconBuilder
            .q { modal?.dismiss() }
            .x(titleRes)
            .B()
        ModalBottomSheet.a_2.j(contentBuilder, subtitleRes)
        modal = contentBuilder
            .t(R.string.vk_auth_sign_up_account_unavailable_try_another_phone) {
                statEvents.onEvent()
                SignUpRouter.a_2.a(router, null, null, null, null, 15)
            }
            .l(R.string.vk_auth_sign_up_account_unavailable_go_to_support) {
                router.B(qi.g_2.a_2(true))
            }
            .A(tag)
    }
}
