// Stands in for the VK ID kit's base fragment of its code-check screens (com.vk.auth.verification.base
// .BaseCheckFragment, not served): a kit screen (the tree's BaseAuthFragment) whose presenter is a code check. Its
// arguments carry the sid the check validates ([extractSid]; the check is that sid's validation, [extractPresenterInfo]);
// no code state is passed to it ([sakExecutors] is null: the presenter takes an SMS as sent now). A subclass attaches
// itself to its presenter ([attachToPresenter]) once its view is made; a subclass may read its arguments first ([I3], R8
// name, before the presenter is made). [a] (R8 name) makes a check screen's arguments: the phone it checks, whether a
// sign-up is required, whether the check can be skipped and the screen's mode, plus the subclass's own. The presenter is
// any auth presenter (the libverify check's is not a code check); [requirePresenter] is that of a code check. Nothing in
// the host opens these screens.
package com.vk.auth.verification.base

import android.os.Bundle
import android.view.View
import app.callbacks6.AuthPresenter
import com.vk.auth.base.BaseAuthFragment

abstract class BaseCheckFragment : BaseAuthFragment<AuthPresenter<*>>() {

    /** The code's state the screen was opened with: none. */
    protected val sakExecutors: CodeState? = null

    /** The sid of the sign-in the check validates, from the screen's arguments. */
    protected fun extractSid(): String = requireNotNull(requireArguments().getString(KEY_SID)) { "No sid in the arguments" }

    /** What the check is for: the validation of [extractSid]. */
    protected fun extractPresenterInfo(): CheckPresenterInfo = CheckPresenterInfo.Validation(extractSid())

    protected fun requirePresenter(): BaseCheckPresenter<*> = presenter as BaseCheckPresenter<*>

    /** Reads the screen's arguments before its presenter is made (R8 name); the base reads none of its own. */
    protected open fun I3() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        I3()
        super.onCreate(savedInstanceState)
    }

    /** Attaches the screen to its presenter, once its view is made. */
    protected abstract fun attachToPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        attachToPresenter()
    }

    override fun setInteractionEnabled(isEnabled: Boolean) {
        view?.isEnabled = isEnabled
        continueButton?.isEnabled = isEnabled
    }

    companion object {
        const val KEY_SID = "sid"
        const val KEY_PHONE = "phone"
        const val KEY_SIGN_UP_REQUIRED = "signUpRequired"
        const val KEY_CAN_SKIP = "canSkip"
        const val KEY_MODE = "mode"

        /** A check screen's arguments (R8 name): see the header. */
        @JvmStatic
        fun a(
            phone: String,
            signUpRequired: Boolean,
            canSkip: Boolean,
            mode: Int,
            withArguments: Bundle.() -> Unit,
        ): Bundle = Bundle().apply {
            putString(KEY_PHONE, phone)
            putBoolean(KEY_SIGN_UP_REQUIRED, signUpRequired)
            putBoolean(KEY_CAN_SKIP, canSkip)
            putInt(KEY_MODE, mode)
            withArguments()
        }
    }
}
