/*
 * Loads the profile settings as one Document, suspending until it is ready.
 */
package app.profile5

import app.profile.model.Document

interface ProfileSettingsSource {
    suspend fun getProfileSettings(): Document
}
