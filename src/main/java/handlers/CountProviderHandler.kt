/*
 * Adds to SettingsUpdater and TextProvider a setter that takes a function supplying an Int count
 * on demand.
 */
package handlers

import settings.SettingsUpdater
import settings.TextProvider

interface CountProviderHandler : SettingsUpdater, TextProvider {
    fun setCountProvider(countProvider: () -> Int)
}
