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

/**
 * Every member casts presenter.b to VkFastLoginView, so a presenter holding any other view throws
 * ClassCastException.
 */
class FastLoginErrorDelegate(private val presenter: VkFastLoginPresenter) : CommonErrorView {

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
}
