/*
 * Payload for posting a campaign's answers, with page results, client timestamp, device info and
 * optional properties.
 */
package ru.ixrenia.sdk.api.network.entities

import app.feedback.ui.getDeviceId
import org.joda.time.DateTime

data class PostCampaignAnswersRequest (
    var uid: String,
    var campaignId: Int,
    var createdAtClient: DateTime,
    var pages: Array<PageResult>,
    val info: DeviceInfo,
    var properties: Any? = null
) {
    /**
     * Copies campaign id, timestamp, pages and properties from the result, taking uid from
     * getDeviceId() and info from DeviceInfo.get().
     */
    constructor(pagesResult: CampaignPagesResult) : this(
        uid = getDeviceId(),
        campaignId = pagesResult.campaignId,
        createdAtClient = pagesResult.createdAtClient,
        pages = pagesResult.pages,
        info = DeviceInfo.get(),
        properties = pagesResult.properties
    )
}
