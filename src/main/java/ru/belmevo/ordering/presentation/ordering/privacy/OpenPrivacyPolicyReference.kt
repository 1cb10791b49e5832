/*
 * Calls openPrivacyPolicy on the callbacks; OrderingPrivacyView links it from the privacy checkbox
 * text.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import app.callbacks2.AppCallbacks

internal class OpenPrivacyPolicyReference(private val callbacks: AppCallbacks) : () -> Unit {
    override fun invoke() = callbacks.openPrivacyPolicy()
}
