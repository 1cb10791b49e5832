package app.appinfo2

import appconfig.AppSettings
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AppInfoInverseUseCase(val appInfoRepository: AppSettings) : UseCaseUnary<InstanceHolder, Boolean>() {

    /**
     * Returns true only when this is not a release build; params are ignored.
     */
    override suspend fun execute(params: InstanceHolder): Boolean {
        return !appInfoRepository.isReleaseBuildType
    }


}
