package app.feedback.ui

import javax.inject.Provider
import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.Design

/** One showing of a campaign: its pages (one queue) and the results collected (one per showing). */
class CampaignComponent(val campaign: Campaign) {
    private val pages = PageQueue(campaign.pages.toTypedArray())
    private val pagesResult = CampaignPagesResult(campaign.campaignId)
    val campaignPagesProvider: Provider<PageQueue> = Provider { pages }
    val campaignPagesResultProvider: Provider<CampaignPagesResult> = Provider { pagesResult }
    val designProvider: Provider<Design> = Provider { campaign.design }
}
