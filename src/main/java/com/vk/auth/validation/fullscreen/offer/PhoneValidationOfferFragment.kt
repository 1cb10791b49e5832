/*
 * Full-screen screen that asks the user to confirm a masked phone number. It reads
 * ValidationDialogMetaInfo from its arguments, builds a PhoneValidationOfferPresenter with the
 * configured validation router, and attaches itself as the presenter's view once the view exists.
 * Confirm calls validate. Change-number opens the router's change-phone flow with the meta info's
 * access token. Unlink calls onUnlinkClicked, and showUnlinkWarning later offers unlink or
 * onUnlinkCancelled. Whether skipping is allowed decides which buttons appear and whether the back
 * icon is shown. A lazily created DelayedProgressDialog shows the loading state and is dropped in
 * onDetach.
 */
package com.vk.auth.validation.fullscreen.offer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import validationoffer.PhoneValidationOfferView
import com.vk.auth.base.BaseAuthFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.ui.VkAuthToolbar
import com.vk.auth.validation.VkChangePhoneRouterInfo
import com.vk.auth.validation.VkPhoneValidationErrorReason
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.core.extensions.gone
import com.vk.core.extensions.onClick
import com.ss.halykepay.utils.visible
import com.vk.stat.sak.scheme.SchemeStatSak
import app.dialog.DelayedProgressDialog
import kz.belmevo.android.app.R
import app.navigation8.SuperappBridges
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.ui.drawables.applyAccentStyle
import app.util3.createVkConnectIcon

internal class PhoneValidationOfferFragment :
    BaseAuthFragment<PhoneValidationOfferPresenter>(),
    PhoneValidationOfferView {

    companion object {

        private const val ARG_META_INFO = "meta_info"
    }

    /**
     * Created on the first setLoading call and cleared in onDetach. Because it is reused, later
     * show and dismiss calls act on the same dialog.
     */
    private var routerHandle: DelayedProgressDialog? = null

    /**
     * The meta info must be present in the arguments under ARG_META_INFO; otherwise !! throws
     * NullPointerException.
     */
    override fun createPresenter(bundle: Bundle?): PhoneValidationOfferPresenter {
        val metaInfo = arguments?.getParcelable<ValidationDialogMetaInfo>(ARG_META_INFO)!!
        return PhoneValidationOfferPresenter(metaInfo, AuthLibBridge.config.validationRouter)
    }

    override fun getEventScreen(): SchemeStatSak.EventScreen
        = SchemeStatSak.EventScreen.VERIFICATION_ASK_NUMBER

    /**
     * Intentionally empty, so controls stay enabled while the presenter works.
     */
    override fun setInteractionEnabled(enabled: Boolean) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reads the same argument as createPresenter, so a missing value throws here too.
        val metaInfo = arguments?.getParcelable<ValidationDialogMetaInfo>(ARG_META_INFO)!!

        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.vk_auth_phone_validation_fragment, container, false)

        val toolbar = rootView.findViewById<VkAuthToolbar>(R.id.phone_validation_toolbar)
        toolbar.setPicture(requireContext().createVkConnectIcon())
        // Leaving through the toolbar counts as postponing and reports the LATER reason to the
        // presenter.
        toolbar.setNavigationOnClickListener {
            presenter.handleValidationError(VkPhoneValidationErrorReason.LATER)
        }

        // Example: the mask "+7 ***-**-34" becomes "+7 ···-··-34". A null mask stays null and is
        // passed to getString unchanged.
        val formatPhone = metaInfo.phoneMask?.replace('*', '·')

        val title = rootView.findViewById<TextView>(R.id.phone_validation_title)
        title.text = getString(R.string.vk_service_validation_confirmation_title, formatPhone)

        val actionButton = rootView.findViewById<TextView>(R.id.phone_validation_action_button)
        actionButton.onClick {
            presenter.router.openChangePhone(VkChangePhoneRouterInfo(presenter.metaInfo.accessTokenForLk))
        }

        val primaryButton = rootView.findViewById<TextView>(R.id.phone_validation_primary_button)
        primaryButton.onClick {
            presenter.validate()
        }

        val secondaryButton = rootView.findViewById<Button>(R.id.phone_validation_secondary_button)
        // If skipping is allowed, the action button is hidden and the secondary button opens
        // change-number. Otherwise the action button offers change-number and the secondary button
        // starts the unlink flow. The back icon is also hidden, so the toolbar offers no LATER
        // exit.
        if (metaInfo.skipBehaviour.canSkip()) {
            actionButton.gone()
            secondaryButton.text = getString(R.string.vk_service_validation_confirmation_change_number)
            secondaryButton.onClick {
                presenter.router.openChangePhone(VkChangePhoneRouterInfo(presenter.metaInfo.accessTokenForLk))
            }
        } else {
            actionButton.visible(true)
            secondaryButton.text = getString(R.string.vk_service_validation_confirmation_unlink_action)
            secondaryButton.onClick {
                presenter.onUnlinkClicked()
            }
            toolbar.setNavigationIconVisible(false)
        }

        return rootView
    }

    override fun onDetach() {
        super.onDetach()
        // dismissTask runs only when the dialog reports itself dismissed. The handle is then
        // dropped so the next setLoading builds a new dialog for the current activity.
        routerHandle?.let {
            if (it.dismissed) {
                it.dismissTask.run()
            }
        }
        routerHandle = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached only after the view hierarchy exists, so its callbacks can use
        // the views.
        presenter.attachView(this)
    }

    override fun showUnlinkWarning(meta: ValidationDialogMetaInfo) {
        // orEmpty turns a null mask into an empty string in the warning title.
        val formatPhone = meta.phoneMask?.replace('*', '·').orEmpty()

        VkBaseAlertDialog.Builder(requireActivity().applyAccentStyle())
            .setTitle(getString(R.string.vk_service_validation_confirmation_unlink_warning_title, formatPhone))
            .setMessage(getString(R.string.vk_service_validation_confirmation_unlink_warning))
            .setPositiveButton(R.string.vk_service_validation_confirmation_ok) { _, _ -> presenter.unlink() }
            .setNegativeButton(R.string.vk_service_validation_confirmation_cancel) { _, _ -> presenter.onUnlinkCancelled() }
            .show()
    }

    override fun setLoading(loading: Boolean) {
        // The superapp UI router is cast to StackSuperrappUiRouter, and the result of calling e
        // with the activity and false is passed to the new dialog.
        if (routerHandle == null) {
            routerHandle = DelayedProgressDialog(
                SuperappBridges
                    .superappUiRouter
                    .let { (it as StackSuperrappUiRouter<*>).e(requireActivity(), false) }
            )
        }
        // true shows the shared dialog and false dismisses it.
        if (loading) {
            routerHandle?.show()
        } else {
            routerHandle?.dismiss()
        }
    }
}
