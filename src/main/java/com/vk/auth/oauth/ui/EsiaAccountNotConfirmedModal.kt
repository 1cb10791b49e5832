/*
 * Supplies callable objects for a sheet's handlers. They share a ModalBottomSheet through a Ref
 * that is filled after they are built, and a finishOnClick flag that decides whether the activity
 * finishes after the action; the sign-up action reuses this class's router.
 */
package com.vk.auth.oauth.ui

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.vk.auth.main.SignUpRouter
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import kotlin.jvm.internal.Ref

internal class EsiaAccountNotConfirmedModal(
    val router: SignUpRouter,
) {

    /**
     * Reads sheetRef at invoke time, so the Ref may be set after this handler exists; an empty Ref
     * makes the click a no-op.
     */
    internal class DismissSheet internal constructor(
        private val sheetRef: Ref.ObjectRef<ModalBottomSheet?>,
    ) : (View) -> Unit {
        override fun invoke(value: View) {
            sheetRef.element?.dismiss()
        }
    }

    internal class FinishActivityAction internal constructor(
        private val activity: FragmentActivity,
        private val finishOnClick: Boolean,
    ) : () -> Unit {
        override fun invoke() {
            if (finishOnClick) {
                activity.finish()
            }
        }
    }

    internal class OpenHelpFaqAction internal constructor(
        private val finishOnClick: Boolean,
        private val activity: FragmentActivity,
    ) : (Int) -> Unit {
        override fun invoke(value: Int) {
            val linksBridge = tn.h_2.h()
            // The uri is handed to the links bridge before the optional finish, so it is passed on
            // even when the activity then closes.
            val uri = jk.o_2.e("https://www.gosuslugi.ru/help/faq/login/2")
            (linksBridge as tn.b_2).c(activity, uri)
            if (finishOnClick) {
                activity.finish()
            }
        }
    }

    internal class OpenSignUpAction internal constructor(
        private val modal: EsiaAccountNotConfirmedModal,
    ) : () -> Unit {
        override fun invoke() {
            SignUpRouter.a_2.a(modal.router, null, null, null, null, 15)
        }
    }
}
