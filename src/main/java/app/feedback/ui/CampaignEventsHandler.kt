/*
 * Reacts to a campaign starting, finishing and storing field answers. Each step logs an event and
 * calls the host app's listener, swallowing its exceptions so they cannot stop the network
 * requests that follow. Field answers gathered by storeField wait in fieldsBuffer until
 * finishCampaign reports and clears them. Each finish therefore reports only what was stored since
 * the previous one.
 */
package app.feedback.ui

import ru.ixrenia.sdk.api.network.entities.Campaign
import ru.ixrenia.sdk.api.network.entities.CampaignPagesResult
import ru.ixrenia.sdk.api.network.entities.RequestType
import xyz.dramenia.IxreNiaManager
import xyz.dramenia.LogEvent

class CampaignEventsHandler : CampaignListener {
    lateinit var logEvent: EventLogger

    lateinit var networkManager: NetworkManager

    lateinit var loadedCampaigns: MutableMap<String, Campaign>

    lateinit var externalListenerHelper: ListenerHolder

    lateinit var campaignFinishListener: IxreNiaManager

    lateinit var sdkProperties: StringMapSink

    lateinit var sdkSettings: SdkSettingsWrapper
    /**
     * Keyed by field id in insertion order; storing the same id again replaces its options but
     * keeps the id's original position.
     */
    val fieldsBuffer = LinkedHashMap<String, Array<String>>()

    override fun startCampaign(campaign: Campaign): Unit = with(campaign) {
        logEvent(LogEvent.CAMPAIGN_STARTED, "${targeting[0].value} (id = $campaignId)")
        try {
            externalListenerHelper.getListener()?.uxFbOnStartCampaign(
                campaignId,
                targeting[0].value
            )
        } catch (e: Exception) {
            // errors in the host app's listener are ignored
        }
        networkManager.sendRequest(RequestType.POST_VISITS, this.campaignId)
        val targeting = campaign.targeting.firstOrNull()
        // Only an explicit false removes the campaign from loadedCampaigns, which is keyed by its
        // first targeting value; a null targeting or a null flag keeps it.
        if (targeting?.isMultiVisited == false) {
            loadedCampaigns.remove(campaign.targeting[0].value)
        }
    }

    override fun finishCampaign(
        pagesResult: CampaignPagesResult,
        campaign: Campaign,
        completed: Boolean
    ) {
        // The SDK properties go onto the result first, so the answers posted at the end carry
        // them.
        pagesResult.setProperties(sdkProperties.getMap())
        for (screenshot in pagesResult.screenshots) {
            networkManager.sendRequest(RequestType.POST_SCREENSHOT, screenshot)
        }
        if (completed) {
            try {
                externalListenerHelper.getListener()?.uxFbOnFinishCampaign(
                    campaign.campaignId,
                    campaign.targeting[0].value
                )
            } catch (e: Exception) {
                // errors in the host app's listener are ignored
            }
            logEvent(LogEvent.CAMPAIGN_FINISH, "(id = ${pagesResult.campaignId})")
        } else {
            try {
                // The two counts are the pages answered and the campaign's total, e.g. 2 and 5 for
                // a user who answered two of five pages.
                externalListenerHelper.getListener()?.uxFbOnTerminateCampaign(
                    campaign.campaignId,
                    campaign.targeting[0].value,
                    pagesResult.pages.size,
                    campaign.pages.size
                )
            } catch (e: Exception) {
                // errors in the host app's listener are ignored
            }
            logEvent(
                LogEvent.CAMPAIGN_TERMINATED,
                "(id = ${pagesResult.campaignId})",
                pagesResult.pages.size.toString(),
                campaign.pages.size.toString()
            )
        }
        if (fieldsBuffer.isNotEmpty()) {
            // Each id is logged with its options comma-joined, so an entry q1 with options a and b
            // appears as {q1=a,b}.
            logEvent(
                LogEvent.EVENT_FIELDS,
                campaign.campaignId.toString(),
                fieldsBuffer.mapValues { it.value.joinToString(",") }.toString()
            )
            try {
                // The listener receives this buffer itself, which is cleared right after the call,
                // so it must copy any entries it wants to keep.
                externalListenerHelper.getListener()?.uxFbOnFieldsEvent(
                    campaign.campaignId,
                    campaign.targeting[0].value,
                    fieldsBuffer
                )
            } catch (e: Exception) {
                // errors in the host app's listener are ignored
            }
            fieldsBuffer.clear()
        }
        // Answers are posted after every listener call and the fields report, and the finish
        // callback comes last.
        networkManager.sendRequest(RequestType.POST_ANSWERS, pagesResult)
        campaignFinishListener.onCampaignFinished()
    }

    override fun storeField(campaign: Campaign, baseField: FormFieldBase) {
        val settings: SettingsValues = sdkSettings.settings
        val isTrackEventFields = settings.fieldsEventEnabled
        // With field events off nothing is buffered, so finishCampaign skips the fields log and
        // callback.
        if (isTrackEventFields) {
            fieldsBuffer[baseField.field.id] = baseField.stringOptions
        }
    }
}
