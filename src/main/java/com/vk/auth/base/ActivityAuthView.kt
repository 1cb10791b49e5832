/*
 * Implements AuthView on top of a wrapped Activity, which shows its toasts, alert dialogs and
 * progress dialog. showErrorDialog goes through the same dialog builder as showAlertDialog.
 * setLoading creates a single DelayedProgressDialog on first use and then shows or dismisses it.
 */
package com.vk.auth.base

import android.app.Activity
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.navigation8.SuperappBridges
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.core.dialogs.alert.base.VkBaseAlertDialog
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import app.callbacks6.CancelCallbackListener
import app.callbacks6.DismissCallbackListener
import app.callbacks6.DispatchClickListener
import vk.auth.ui.VkErrorMapper.VkError
import kz.belmevo.android.app.R
import app.dialog.DelayedProgressDialog

open class ActivityAuthView(
    activity: FragmentActivity
) : AuthView {

    @JvmField
    val activity: Activity = activity

    /**
     * Null until the first setLoading call, after which the same instance is reused for every show
     * and dismiss.
     */
    @JvmField
    var progressDialog: DelayedProgressDialog? = null

    override fun setInteractionEnabled(enabled: Boolean) = Unit

    override fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Delegates to the default handling declared in AuthView.
     */
    public override fun handleAuthError(error: VkError) =
        super.handleAuthError(error)

    override fun showErrorDialog(message: String) {
        // The dialog has one OK button with no callback and can be cancelled; dismissListener
        // keeps the default declared by AuthView.
        showAlertDialog(
            title = activity.getString(R.string.vk_auth_error),
            message = message,
            positiveText = activity.getString(R.string.vk_ok),
            positiveListener = null,
            negativeText = null,
            negativeListener = null,
            cancelable = true,
            cancelListener = null
        )
    }

    fun createErrorViewDelegate() = DefaultCommonApiErrorViewDelegate(activity)

    override fun showAlertDialog(
        title: String, message: String, positiveText: String, positiveListener: (() -> Unit)?,
        negativeText: String?, negativeListener: (() -> Unit)?, cancelable: Boolean,
        cancelListener: (() -> Unit)?, dismissListener: (() -> Unit)?
    ) {
        // Every listener is wrapped even when it is null. The negative button is added only when
        // negativeText is non-null, so otherwise the dialog has a single button.
        VkBaseAlertDialog.Builder(activity)
            .apply {
                setCancelable(cancelable)
                setTitle(title)
                setMessage(message)
                setPositiveButton(positiveText, DispatchClickListener(positiveListener, 0))
                setOnCancelListener(CancelCallbackListener(cancelListener))
                setDismissListener(DismissCallbackListener(dismissListener))
                if (negativeText != null) {
                    setNegativeButton(negativeText, DispatchClickListener(negativeListener, 0))
                }
            }
            .show()
    }

    override fun setLoading(loading: Boolean) {
        // The dialog is built on the first call whether loading is true or false, so a first
        // setLoading(false) still creates it before dismissing.
        if (progressDialog == null) {
            progressDialog =
                DelayedProgressDialog(
                    (SuperappBridges.superappUiRouter as StackSuperrappUiRouter<*>).e(
                        activity,
                        true
                    ),
                    150L
                )
        }
        if (loading) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }
}
