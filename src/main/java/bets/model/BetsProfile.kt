/*
 * Bets profile state, holding only whether onboarding should be shown.
 */
package bets.model

data class BetsProfile(
    val showOnboarding: Boolean
)
