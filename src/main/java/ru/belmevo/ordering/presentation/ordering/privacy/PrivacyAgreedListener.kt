/*
 * Copies each checked state into the adapter's privacyAgreed property, replacing the value stored
 * before.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

private class PrivacyAgreedListener(private val holder: PrivacyAdapter) : (Boolean) -> Unit {
    override fun invoke(isAgreed: Boolean) {
        holder.privacyAgreed = isAgreed
    }
}
