package shortcuts

import app.webdata.WebAppBottomSheet
import com.vk.superapp.browser.internal.ui.shortcats.ActionController
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.js.bridge.events.EventNames
import errors.ShortcutErrorFactory
import superappbridges.superappApi
import vk.bridge.messages.CurrencyBalance
import vk.bridge.messages.RecommendResponse

/**
 * The recommendation suggestion sheet's answer: declined ([onShow]) or closed ([onReset]) answers the page's
 * Recommend event with an error; accepted ([onHide]) recommends the app and, once the API agrees, marks it recommended
 * and answers the page with the result.
 */
internal class SuggestionSheetCallback(private val controller: ActionController) : WebAppBottomSheet.SheetStateListener {

    override fun onShow() = sendError()

    override fun onHide() {
        val presenter = controller.presenter
        superappApi.appsRecommend(presenter.getAppId()).subscribe({ recommended ->
            presenter.getApp().T = recommended
            controller.browser.sendEvent(
                EventNames.Recommend,
                RecommendResponse(RecommendResponse.RecommendResponseData(recommended))
            )
        }, { error ->
            WebLogger.e(error)
            sendError()
        })
    }

    override fun onReset() = sendError()

    private fun sendError() {
        controller.browser.subscribeWithCallback(
            EventNames.Recommend,
            CurrencyBalance(ShortcutErrorFactory.createError(EventNames.Recommend, controller.browser, null), 1)
        )
    }
}
