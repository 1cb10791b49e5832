package profile.signup

import app.media.metadata.InstanceHolder
import app.profile.model.AppealTypeItem
import app.profile5.LocationStore
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class InformationUseCase(private val informationRepository: LocationStore) :
    UseCaseUnary<InstanceHolder, List<AppealTypeItem>>() {

    /**
     * Params are ignored; the appeal types as the backend lists them.
     */
    override suspend fun execute(params: InstanceHolder) =
        informationRepository.getAppealTypes()
}
