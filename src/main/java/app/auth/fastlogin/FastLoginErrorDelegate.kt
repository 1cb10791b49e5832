package app.auth.fastlogin

import vk.auth.ui.VkErrorMapper
import app.auth6.CommonErrorView
import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate
import com.vk.auth.ui.fastlogin.VkFastLoginPresenter
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.core.extensions.p
import com.vk.core.extensions.v
import com.vk.core.util.Screen
import kz.belmevo.android.app.R
import app.zalrabex.data.AppError
import listeners.ListenerRegistry

/**
 * Every member casts presenter.b to VkFastLoginView, so a presenter holding any other view throws
 * ClassCastException.
 */
class FastLoginErrorDelegate(val presenter: VkFastLoginPresenter) : CommonErrorView {

    /**
     * This always shows the incorrect-phone text; the error passed in is not read.
     */
    fun showError(error: VkErrorMapper.VkError) = (presenter.b as VkFastLoginView).run {
        val text = context.getText(R.string.vk_auth_sign_up_incorrect_phone)

        j.text = text
        j.v()
        p(Screen.b(5), j)
        // Mark the phone field as erroneous and refresh its state
        g.o = true
        g.c(g.f.hasFocus())
    }

    override val commonErrorViewDelegate: DefaultCommonApiErrorViewDelegate
        get() = (presenter.b as VkFastLoginView).r1()

    /**
     * The display of the kit's dialog and snackbar errors on the fast-login view: a dialog error as its error dialog,
     * a snackbar error (the view has no snackbar) as its toast.
     */
    fun createListenerRegistry(): ListenerRegistry = object : ListenerRegistry {
        override fun addListener(dialogError: AppError.DialogError) =
            (presenter.b as VkFastLoginView).showErrorDialog(dialogError.message, null)

        override fun removeListener(snackbarError: AppError.SnackbarError) =
            (presenter.b as VkFastLoginView).showToast(snackbarError.message)
    }
}
