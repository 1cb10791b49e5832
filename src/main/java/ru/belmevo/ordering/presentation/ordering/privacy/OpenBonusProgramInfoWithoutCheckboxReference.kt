/*
 * Calls openBonusProgramInfo, as the checkbox variant does, for the plain-text privacy agreement
 * in OrderingPrivacyView.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

import app.callbacks2.AppCallbacks

internal class OpenBonusProgramInfoWithoutCheckboxReference(private val callbacks: AppCallbacks) : () -> Unit {
    override fun invoke() = callbacks.openBonusProgramInfo()
}
