/*
 * Calls openBonusProgramInfo on the callbacks; OrderingPrivacyView links it from the privacy
 * checkbox text.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import app.callbacks2.AppCallbacks

internal class OpenBonusProgramInfoReference(private val callbacks: AppCallbacks) : () -> Unit {
    override fun invoke() = callbacks.openBonusProgramInfo()
}
