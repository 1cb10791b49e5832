package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.ProfileContactStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class CardProUseCase(private val cardProRepository: ProfileContactStore) :
    UseCaseUnary<InstanceHolder, ContactInfoEntity?>() {

    /**
     * Params are ignored; missing contact info is returned as null.
     */
    override suspend fun execute(params: InstanceHolder) =
        cardProRepository.getContactInfo()
}
