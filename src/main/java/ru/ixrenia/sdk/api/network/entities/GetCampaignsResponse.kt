/*
 * Wraps the list of campaigns carried in a response's data field.
 */
package ru.ixrenia.sdk.api.network.entities

internal data class GetCampaignsResponse (val data: List<Campaign>)
