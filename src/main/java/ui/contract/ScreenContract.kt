/*
 * Declares nothing of its own beyond SettingsUpdater's members.
 */
package ui.contract

import settings.SettingsUpdater

interface ScreenContract : SettingsUpdater
