/*
 * Drives a campaign's page flow from form callbacks on the controller. Each page result hides the
 * progress and is appended to the collected results. After that, a regular page moves on to the
 * next page unless the result's close flag is 1, and then the campaign ends. A last page ends the
 * campaign. Any other page type returns without ending it. Ending calls finishCampaign with the
 * collected results, the current campaign and whether onStart has run.
 */
package app.feedback.ui

import reflect.FieldEvent
import reflect.PageEvent
import ru.ixrenia.sdk.api.network.entities.PageResult
import ru.ixrenia.sdk.api.network.entities.PageType
import xyz.dramenia.BlurUtils

class PageFlowListener(private val host: CampaignController) : ResultListener {
    /**
     * Only onStart sets this, to true; finishCampaign receives it as its completion flag, and
     * nothing resets it.
     */
    private var completed = false

    override fun onStart() {
        completed = true
        host.campaignDialogWrapper.dismiss()
    }

    override fun onQuestion(field: FormFieldBase) {
        host.campaignResultListener.storeField(host.currentCampaign, field)
    }

    override fun onPageResult(nextPageId: String, result: PageResult) {
        host.run {
            campaignDialogWrapper.hideProgress()
            campaignPagesResult.append(result)

            when (campaignPages.currentPage.type) {
                PageType.REGULAR -> {
                    val close = result.close
                    BlurUtils.trackPageEvent(PageEvent)
                    if (close != 1) {
                        nextPage(nextPageId)
                        return
                    }
                }

                PageType.LAST -> {
                    campaignDialogWrapper.hideProgress()
                }

                else -> {
                    return
                }
            }

            campaignResultListener.finishCampaign(
                campaignPagesResult,
                currentCampaign,
                completed
            )
        }
    }

    private fun CampaignController.nextPage(nextPageId: String) {
        val campaignPages = campaignPages
        BlurUtils.trackFieldEvent(FieldEvent)
        // An empty id moves to the following page, otherwise jump to the page with that id
        if (nextPageId.isEmpty()) {
            campaignPages.currentIndex += 1
        } else {
            // The loop does not stop at the first match, so if several pages share the id, the
            // last one wins. With no match, currentIndex is unchanged and the same page renders
            // again.
            campaignPages.pages.forEachIndexed { index, page ->
                if (page.id == nextPageId) {
                    campaignPages.currentIndex = index
                }
            }
        }

        renderPage()
    }
}
