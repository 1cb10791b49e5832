/*
 * Finishes a page when dismissed: sends completion events for the field and page, then builds a
 * page result from the controller's transform manager and passes it to that manager's page result
 * listener with an empty key.
 */
package app.feedback.ui

import reflect.FieldEvent
import reflect.PageEvent
import ru.ixrenia.sdk.api.network.entities.PageResult
import xyz.dramenia.sendFieldEvent
import xyz.dramenia.sendPageEvent

class PageSubmitAction(
    private val pageController: CampaignController
) : Dismissible {
    override fun dismiss() {
        val transformManager = pageController.transformManager
        sendFieldEvent(FieldEvent.COMPLETED)
        sendPageEvent(PageEvent.COMPLETED)
        val result: PageResult = transformManager.buildPageResult(1, transformManager.navigatedExternally)
        transformManager.pageResultListener.onPageResult("", result)
    }
}
