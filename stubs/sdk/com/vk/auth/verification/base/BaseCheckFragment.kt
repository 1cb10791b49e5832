// Stands in for the VK ID kit's base fragment of its code-check screens (com.vk.auth.verification.base
// .BaseCheckFragment, not served): a kit screen (the tree's BaseAuthFragment) whose presenter is a code check. Its
// arguments carry the sid the check validates ([extractSid]; the check is that sid's validation, [extractPresenterInfo]);
// no code state is passed to it ([sakExecutors] is null: the presenter takes an SMS as sent now). A subclass attaches
// itself to its presenter ([attachToPresenter]) once its view is made. Nothing in the host opens these screens.
package com.vk.auth.verification.base

import android.os.Bundle
import android.view.View
import com.vk.auth.base.BaseAuthFragment

abstract class BaseCheckFragment : BaseAuthFragment<BaseCheckPresenter<*>>() {

    /** The code's state the screen was opened with: none. */
    protected val sakExecutors: CodeState? = null

    /** The sid of the sign-in the check validates, from the screen's arguments. */
    protected fun extractSid(): String = requireNotNull(requireArguments().getString(KEY_SID)) { "No sid in the arguments" }

    /** What the check is for: the validation of [extractSid]. */
    protected fun extractPresenterInfo(): CheckPresenterInfo = CheckPresenterInfo.Validation(extractSid())

    protected fun requirePresenter(): BaseCheckPresenter<*> = presenter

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
    }
}
