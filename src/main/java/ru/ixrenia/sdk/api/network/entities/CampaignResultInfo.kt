/*
 * Holds a single sdk string in an immutable data class compared by value.
 */
package ru.ixrenia.sdk.api.network.entities

data class CampaignResultInfo(val sdk: String)
