/*
 * Loads the profile settings document from the contacts endpoint of ProfileApi and maps it into
 * the profile Document model, with one request per call.
 */
package ru.belmevo.profile.data.repository

import extensions.orEmpty
import app.api2.ProfileApi
import profilemapper.DocumentMapper
import app.profile.model.Document as ProfileSettings
import app.profile5.ProfileSettingsSource

internal class ContactsRepositoryImpl(
    private val apiService: ProfileApi,
    private val documentMapper: DocumentMapper
) : ProfileSettingsSource {

    override suspend fun getProfileSettings(): ProfileSettings {
        // A missing document does not throw, because every field falls back through orEmpty.
        return apiService.getContacts().data.document.let {
            ProfileSettings(
                id = it?.id.orEmpty(),
                name = it?.name.orEmpty(),
                content = it?.content.orEmpty(),
                chpu = it?.chpu.orEmpty()
            )
        }
    }
}
