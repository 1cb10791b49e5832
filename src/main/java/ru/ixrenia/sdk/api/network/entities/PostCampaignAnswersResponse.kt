/*
 * Response body for posting campaign answers, carrying one Answer under data.
 */
package ru.ixrenia.sdk.api.network.entities

data class PostCampaignAnswersResponse(
    val data: Answer
)
