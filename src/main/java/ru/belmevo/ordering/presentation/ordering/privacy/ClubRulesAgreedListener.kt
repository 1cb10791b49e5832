/*
 * Copies each checked state into the adapter's clubRulesAgreed property, replacing the value
 * stored before.
 */
package ru.belmevo.ordering.presentation.ordering.privacy

private class ClubRulesAgreedListener(private val holder: PrivacyAdapter) : (Boolean) -> Unit {
    override fun invoke(isAgreed: Boolean) {
        holder.clubRulesAgreed = isAgreed
    }
}
