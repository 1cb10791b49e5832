package ru.ixrenia.sdk.api.network.entities

import org.joda.time.DateTime

/** The pages answered so far in one showing of a campaign. */
class CampaignPagesResult(val campaignId: Int) {
    val createdAtClient: DateTime = DateTime.now()
    var pages: Array<PageResult> = arrayOf()
    var properties: Any? = null
    val screenshots = ArrayList<ScreenshotResult>()

    fun append(result: PageResult) {
        pages += result
    }

    fun setProperties(properties: Map<String, String>) {
        this.properties = properties
    }
}
