/*
 * Calls openSubscriptions; OrderingPrivacyView links it to the club rules label on the second
 * checkbox.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import app.callbacks2.AppCallbacks

internal class OpenSubscriptionsReference(private val callbacks: AppCallbacks) : () -> Unit {
    override fun invoke() = callbacks.openSubscriptions()
}
