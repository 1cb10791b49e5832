package app.passwordcheck

import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate

/**
 * The password check's screen as its presenter sees it (BasePasswordCheckFragment): it makes the view the check's
 * API errors are shown on.
 */
interface AltPotentialOrders {
    fun r1(): DefaultCommonApiErrorViewDelegate
}
