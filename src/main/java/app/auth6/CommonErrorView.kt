package app.auth6

import com.vk.auth.commonerror.DefaultCommonApiErrorViewDelegate

/**
 * A screen part that shows the kit's API errors through [commonErrorViewDelegate].
 */
interface CommonErrorView {
    val commonErrorViewDelegate: DefaultCommonApiErrorViewDelegate
}
