/*
 * API-side model of one subscription: a typed contact identity and its value, a channel, a status
 * and a group title, with no row id.
 */
package ru.belmevo.subscriptions.api.data.model

data class Subscription(
    val communicationIdentType: IdentType,
    val communicationIdentValue: String,
    val communicationChannel: String,
    val status: Status,
    val groupTitle: String
) {
    enum class IdentType {
        PHONE,
        CONFIRMED_EMAIL,
        MOBILEAPP_TOKEN,
        UNKNOWN
    }

    enum class Status {
        SUBSCRIBED,
        UNSUBSCRIBED,
        UNKNOWN
    }
}
