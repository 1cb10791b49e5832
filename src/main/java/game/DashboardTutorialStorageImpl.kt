/*
 * Keeps the dashboard tutorial flag under one key in the game repository's user-independent
 * preferences. It reads false until it is marked, and marking sets it to true.
 */
package game

import app.profile.storage2.GameProfileRepository

class DashboardTutorialStorageImpl(
    private val gamePreferencesStorage: GameProfileRepository
) : DashboardTutorialStorage {

    override fun isDashboardTutorialShown(): Boolean? {
        // This never returns null despite the nullable type, because a missing key reads as false.
        return gamePreferencesStorage.userIndependentPreferences.getBoolean(
            "game_is_dashboard_tutorial_shown",
            false
        )
    }

    override fun markDashboardTutorialShown(): Unit {
        gamePreferencesStorage.userIndependentPreferences
            .edit()
            .putBoolean("game_is_dashboard_tutorial_shown", true)
            .apply()
        return Unit
    }
}
