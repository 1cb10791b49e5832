/*
 * Handles an error whose view type comes from an ErrorStrategy, and asks that strategy to resolve
 * the view through the given delegates when a default view is needed. After resolving, it builds
 * an analytics event from the strategy's error. VK API, OAuth and other errors fill group,
 * subgroup, description, code, subcode and message differently, using "undefined" or null for
 * parts they lack. The event records both the expected view, taken from the error, and the actual
 * one, returned by resolve, and is sent with the NOWHERE screen.
 */
package app.error3

import app.network.error.OAuthError
import app.network.error.VkApiError
import com.vk.api.sdk.exceptions.ApiErrorViewType
import com.vk.stat.sak.scheme.SchemeStatSak
import errordelegates.CommonViewDelegate
import errordelegates.ErrorDelegate
import errorstrategies.ErrorStrategy
import app.stat.sak.ItemScreenAction

class StatErrorHandler(
    error: Throwable,
    val commonViewDelegate: CommonViewDelegate,
    val delegate: ErrorDelegate?,
    val strategy: ErrorStrategy
) : ApiErrorHandler(error) {

    /**
     * Fixed at construction from the strategy's error, so showError picks custom or default from
     * the error itself, before resolve has run.
     */
    override val errorViewType: ApiErrorViewType = strategy.apiError.viewType

    override fun showDefaultView() {
        val errorStrategy = strategy
        val type = errorStrategy.resolve(commonViewDelegate, delegate)

        // Nothing is logged when the resolved view is CUSTOM or SKIP, so only INPUT, FULLSCREEN
        // and ALERT reach the event.
        if (type in listOf(ApiErrorViewType.CUSTOM, ApiErrorViewType.SKIP)) {
            return
        }

        val screen = SchemeStatSak.EventScreen.NOWHERE
        val apiError = errorStrategy.apiError
        val errorGroup: String
        val errorSubgroup: String
        val errorDescription: String
        val errorCode: String?
        val errorSubcode: String?
        val errorMessage: String?
        when (apiError) {
            is VkApiError -> {
                // the name is split at the dot into its two parts
                val parts = apiError.errorName.split(".")
                // For example, a name "a.b" gives group "a" and subgroup "b". A name with no dot
                // leaves the subgroup "undefined", and any parts after a second dot are dropped.
                errorGroup = parts.getOrNull(0) ?: "undefined"
                errorSubgroup = parts.getOrNull(1) ?: "undefined"
                errorDescription = apiError.description ?: "undefined"
                errorCode = apiError.errorCode.toString()
                errorSubcode = apiError.errorSubcode.toString()
                errorMessage = apiError.message
            }
            is OAuthError -> {
                errorGroup = apiError.errorName
                errorMessage = apiError.message
                errorDescription = apiError.description
                errorCode = null
                errorSubcode = null
                errorSubgroup = "undefined"
            }
            else -> {
                errorGroup = apiError.errorName
                errorMessage = null
                errorDescription = "undefined"
                errorCode = null
                errorSubcode = null
                errorSubgroup = "undefined"
            }
        }
        // For INPUT the message counts as not shown and is sent as null. For every other resolved
        // type the shown message equals errorMessage.
        val shownMessage = if (type != ApiErrorViewType.INPUT) errorMessage else null
        // The expected view can differ from the actual one when resolve returns another type than
        // the error declares.
        val expectedView = apiError.viewType.toErrorView()
        val actualView = type.toErrorView()

        ItemScreenAction(
            screen,
            com.vk.stat.sak.scheme.b_2(
                errorGroup,
                actualView,
                errorDescription,
                errorSubgroup,
                expectedView,
                errorMessage,
                shownMessage,
                errorCode,
                errorSubcode
            )
        ).send()
    }
}

/**
 * CUSTOM and SKIP have no event view of their own and are reported as ALERT.
 */
private fun ApiErrorViewType.toErrorView(): SchemeStatSak.ErrorView = when (this) {
    ApiErrorViewType.INPUT -> SchemeStatSak.ErrorView.INPUT
    ApiErrorViewType.FULLSCREEN -> SchemeStatSak.ErrorView.FULLSCREEN
    ApiErrorViewType.ALERT -> SchemeStatSak.ErrorView.ALERT
    ApiErrorViewType.CUSTOM, ApiErrorViewType.SKIP -> SchemeStatSak.ErrorView.ALERT
}
