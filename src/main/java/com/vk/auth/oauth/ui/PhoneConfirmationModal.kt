/*
 * Groups callable objects for a phone confirmation flow around a wi.c_2 presenter. The validation
 * path shows a delayed progress dialog, stores it in presenter.u, and sends a request built from
 * presenter.r and presenter.d through presenter.p0 and presenter.U with two callbacks. Each
 * callback dismisses presenter.u first. One then passes a VerificationScreenData.Phone built from
 * the result to com.vk.auth.f_2.d, and the other hands the error on. The remaining classes dismiss
 * the sheet or finish the activity, reopen phone entry, or adapt a plain callback into a handler.
 */
package com.vk.auth.oauth.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.SignUpRouter
import com.vk.auth.screendata.VerificationScreenData
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import kotlin.jvm.internal.Ref

class PhoneConfirmationModal {

    internal class DismissOrFinishAction internal constructor(
        private val activity: FragmentActivity,
        private val finishOnClick: Boolean,
        private val sheetRef: Ref.ObjectRef<ModalBottomSheet?>,
    ) : () -> Unit? {
        /**
         * Finishes the activity when finishOnClick is set, otherwise dismisses the sheet held in
         * the Ref; an empty Ref yields null.
         */
        override fun invoke(): Unit? {
            return if (finishOnClick) {
                activity.finish()
            } else {
                sheetRef.element?.dismiss()
            }
        }
    }

    internal class OpenEnterPhoneFunction internal constructor(
        private val presenter: wi.c_2,
    ) : () -> Unit {
        override fun invoke() {
            SignUpRouter.a_2.a(presenter.c0(), presenter.r, null, null, null, 14)
        }
    }

    internal class OpenPhoneValidationFunction internal constructor(
        private val presenter: wi.c_2,
    ) : () -> Unit {
        override fun invoke() {
            val progressDialog = (tn.h_2.k() as StackSuperrappUiRouter).e(presenter.t, true)
            val delayedProgressDialog = vp.b_2(progressDialog, 150L)

            // ExceptionEventAction is attached before the dialog is stored and started; it
            // finishes presenter.t whatever vp.d_2 it receives.
            delayedProgressDialog.b(ExceptionEventAction(presenter))

            // Stored before the request is sent so both callbacks find it in presenter.u and can
            // dismiss it.
            presenter.u = delayedProgressDialog
            delayedProgressDialog.a()

            presenter.U(
                presenter.p0(
                    com.vk.auth.f_2.f(
                        com.vk.auth.f_2.a,
                        com.vk.auth.f_2.e_2(
                            presenter.r,
                            null,
                            presenter.d.q().h(),
                            false,
                            false,
                            false,
                            false,
                            false,
                            250,
                        ),
                    ),
                    GetFieldAction(presenter),
                    HandleErrorAction(presenter),
                    null,
                )
            )
        }
    }

    internal class InvokeCallbackAction internal constructor(
        private val callback: () -> Unit,
    ) : () -> Unit {
        override fun invoke() {
            callback()
        }
    }

    internal class ClickCallbackAction internal constructor(
        private val callback: () -> Unit,
    ) : (View) -> Unit {
        /**
         * The View is ignored, so a single no-argument callback can serve as a click handler.
         */
        override fun invoke(value: View) {
            callback()
        }
    }

    internal class ExceptionEventAction internal constructor(
        private val presenter: wi.c_2,
    ) : (vp.d_2) -> Unit {
        override fun invoke(value: vp.d_2) {
            presenter.t.finish()
        }
    }

    internal class GetFieldAction internal constructor(
        private val presenter: wi.c_2,
    ) : (VkAuthValidatePhoneResult) -> Unit {
        override fun invoke(value: VkAuthValidatePhoneResult) {
            // Dismisses the progress dialog before routing on with the result; a null u is
            // skipped.
            presenter.u?.dismiss()
            val phone = VerificationScreenData.Phone(
                "",
                presenter.s,
                value.a,
                value,
                false,
                false,
                false,
            )
            com.vk.auth.f_2.d(com.vk.auth.f_2.a, presenter.c0(), null, phone, null, 10)
        }
    }

    internal class HandleErrorAction internal constructor(
        private val presenter: wi.c_2,
    ) : (rh.a_2) -> Unit {
        override fun invoke(value: rh.a_2) {
            // The throwable from value.a is paired with the presenter in ValidationErrorAction,
            // which is passed to value.c after the progress dialog is dismissed.
            val throwable = value.a
            presenter.u?.dismiss()
            value.c(ValidationErrorAction(presenter, throwable))
        }
    }
}
