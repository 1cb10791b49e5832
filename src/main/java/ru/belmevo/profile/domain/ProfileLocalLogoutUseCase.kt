/*
 * Wipes local profile state by clearing all database tables, then the secure and then the
 * non-secure preference stores. It returns the InstanceHolder object.
 */
package ru.belmevo.profile.domain

import app.media.metadata.InstanceHolder
import app.preferences3.NonSecurePreferencesStorage
import app.preferences3.SecurePreferencesStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.profile.data.db.DatabaseStorage

class ProfileLocalLogoutUseCase(
    private val securedPreferencesStorage: SecurePreferencesStorage,
    private val regularPreferenceStorage: NonSecurePreferencesStorage,
    private val databaseStorage: DatabaseStorage
) : UseCaseUnary<InstanceHolder, InstanceHolder>() {

    /**
     * The steps run in sequence, so if one throws, the stores after it are left uncleared. The
     * params value is ignored.
     */
    override suspend fun execute(params: InstanceHolder): InstanceHolder {
        databaseStorage.clearAllTables()
        securedPreferencesStorage.clearPreferences()
        regularPreferenceStorage.clearPreferences()
        // InstanceHolder is referenced as an object, so the same value is returned for any input.
        return InstanceHolder
    }
}
