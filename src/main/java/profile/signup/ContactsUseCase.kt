/*
 * Wraps ProfileSettingsSource.getProfileSettings as a unary use case that yields a single
 * Document; nothing in this class transforms or caches the result.
 */
package profile.signup

import app.media.metadata.InstanceHolder
import app.profile.model.Document
import app.profile5.ProfileSettingsSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ContactsUseCase(private val contactsRepository: ProfileSettingsSource) :
    UseCaseUnary<InstanceHolder, Document>() {

    /**
     * Params are ignored; the contacts page (a document).
     */
    override suspend fun execute(params: InstanceHolder) =
        contactsRepository.getProfileSettings()
}
