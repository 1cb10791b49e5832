/*
 * Shows a sheet with a fixed image, title, subtitle and tag, built against the activity that is
 * also given to the superclass. Each of its two actions sets force_remove_link on the shared
 * VkAuthState and passes that state to BaseAuthPresenter.X through this modal's own presenter.
 */
package com.vk.auth.oauth.ui

import androidx.fragment.app.FragmentActivity
import com.vk.auth.base.BaseAuthPresenter
import com.vk.core.extensions.d
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.states.VkAuthState
import app.callbacks6.q_2
import kz.belmevo.android.app.R

class EsiaAlreadyBoundModal(
    private val authState: VkAuthState,
    private val activity: FragmentActivity,
) : com.vk.auth.base.c_2(activity) {

    private val presenter = wi.b_2()

    fun show() {
        val image = activity.d(R.drawable.vk_icon_error_outline_56, R.attr.vk_dynamic_red)
        val openIcon = activity.d(R.drawable.vk_icon_cancel_20, R.attr.vk_content_placeholder_icon)

        val screenTracker = q_2(SchemeStatSak.EventScreen.ALERT_AUTH_PHONE, false)
        // Called with this before the sheet is built, so the presenter receives the modal before
        // either action can call it.
        presenter.o(this)
        var modal: ModalBottomSheet? = null
        val builder = ModalBottomSheet.b_2(activity, screenTracker)
        aq.b_2.a(builder)
        val iconBuilder = builder.i(image)
        ModalBottomSheet.a_2.g(iconBuilder, openIcon)
        val contentBuilder = iconBuilder
            .q { modal?.dismiss() }
            .x(R.string.vk_auth_id_already_bound_to_another_account_modal_title)
            .B()
        ModalBottomSheet.a_2.k(
            contentBuilder,
            activity.getString(R.string.vk_auth_id_already_bound_to_another_account_modal_subtitle),
        )
        modal = contentBuilder
            .t(R.string.vk_auth_id_already_bound_to_another_account_positive_button_text) {
                // authState is changed in place, so a later click overwrites the earlier value;
                // the two actions differ only in this flag.
                authState.c["force_remove_link"] = "1"
                BaseAuthPresenter.X(presenter, authState, null, null, null, 14)
            }
            .l(R.string.vk_auth_id_already_bound_to_another_account_negative_button_text) {
                authState.c["force_remove_link"] = "0"
                BaseAuthPresenter.X(presenter, authState, null, null, null, 14)
            }
            .A("EsiaAlreadyBoundModal")
    }
}
