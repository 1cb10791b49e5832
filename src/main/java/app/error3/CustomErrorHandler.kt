/*
 * Always reports CUSTOM, so showError runs the caller's lambda and the empty default view is not
 * reached through it.
 */
package app.error3

import com.vk.api.sdk.exceptions.ApiErrorViewType

class CustomErrorHandler(error: Throwable) : ApiErrorHandler(error) {

    override fun showDefaultView() {
    }

    override val errorViewType: ApiErrorViewType = ApiErrorViewType.CUSTOM
}
