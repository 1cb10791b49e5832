package profile.signup

import appconfig.AppSettings
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AppInfoUseCase(private val appInfoRepository: AppSettings) :
    UseCaseUnary<InstanceHolder, AppVariantEntity?>() {

    /**
     * Params are ignored; a null app variant is passed through as is.
     */
    override suspend fun execute(params: InstanceHolder) =
        appInfoRepository.getAppVariantInfo()
}
