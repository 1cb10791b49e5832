package ru.belmevo.subscriptions.presentation.onsalesoon

import app.error4.ErrorInfo
import ru.belmevo.subscriptions.api.data.model.Subscription

/**
 * What the subscription check sheet shows (ProductCheckSubscriptionFragment renders each state).
 */
sealed class ProductCheckState {

    object Loading : ProductCheckState()

    /** No confirmed email to send to: the sheet offers the profile. */
    object EmailNotFound : ProductCheckState()

    /** A push subscription is there, but notifications are off (or the push channel is unsubscribed). */
    data class PushDisabled(val subscription: Subscription) : ProductCheckState()

    data class Subscribed(val subscription: Subscription) : ProductCheckState()

    data class Unsubscribed(val subscription: Subscription) : ProductCheckState()

    data class Failed(val error: Throwable, val data: ErrorInfo) : ProductCheckState()

    /** The email subscription is being changed and its status is not known yet. */
    data class EmailPending(val subscription: Subscription) : ProductCheckState()
}
