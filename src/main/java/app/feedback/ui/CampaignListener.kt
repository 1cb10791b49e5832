package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult

/** Hears a campaign's life: started, a field answered, finished (completed or left). */
interface CampaignListener {
    fun startCampaign(campaign: Campaign)

    fun finishCampaign(pagesResult: CampaignPagesResult, campaign: Campaign, completed: Boolean)

    fun storeField(campaign: Campaign, baseField: FormFieldBase)
}
