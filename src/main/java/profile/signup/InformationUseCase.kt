package profile.signup

import app.media.metadata.InstanceHolder
import app.profile5.LocationStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class InformationUseCase(private val informationRepository: LocationStore) :
    UseCaseUnary<InstanceHolder, AddressesInfoEntity?>() {

    /**
     * Params are ignored; a null address info result is returned unchanged.
     */
    override suspend fun execute(params: InstanceHolder) =
        informationRepository.getAddressesInfo()
}
