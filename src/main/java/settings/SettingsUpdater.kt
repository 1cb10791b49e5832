/*
 * A suspending contract to fetch settings; implementations decide what force changes.
 */
package settings

interface SettingsUpdater {
    suspend fun fetch(force: Boolean)
}
