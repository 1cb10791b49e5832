package betsapi

/**
 * Whether the bets service is switched on (MainFeatureToggle reads it with the remote services list).
 */
interface BetsFeatureToggleApi {
    fun isEnabled(): Boolean
}
