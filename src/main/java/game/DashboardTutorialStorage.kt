/*
 * Contract for reading and setting whether the game dashboard tutorial was shown.
 */
package game

interface DashboardTutorialStorage {
    fun isDashboardTutorialShown(): Boolean?
    fun markDashboardTutorialShown(): Unit
}
