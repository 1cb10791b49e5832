package ru.ixrenia.sdk.api.network.entities

/**
 * One campaign (survey) as the feedback API sends it: when it starts (targeting), its pages, the
 * transforms between them and its look.
 */
data class Campaign(
    val campaignId: Int,
    val type: CampaignType,
    val targeting: List<Targeting>,
    val pages: List<Page>,
    val transforms: List<Transforms>?,
    val autoclose: Long,
    val design: Design,
    val showCopyright: Boolean?,
)
