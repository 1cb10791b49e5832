/*
 * A flag recording whether the dashboard tutorial was shown; the getter's type allows null.
 */
package app.tracker.data

interface DashboardTutorialStorage {
    val isTutorialShown: Boolean?
    fun markTutorialShown()
}
