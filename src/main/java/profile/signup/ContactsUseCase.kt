package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ProfileSettingsSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ContactsUseCase(private val contactsRepository: ProfileSettingsSource) :
    UseCaseUnary<InstanceHolder, ProfileSettingsEntity?>() {

    /**
     * Params are ignored; missing profile settings come back as null, not an error.
     */
    override suspend fun execute(params: InstanceHolder) =
        contactsRepository.getProfileSettings()
}
