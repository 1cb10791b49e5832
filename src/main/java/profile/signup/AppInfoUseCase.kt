package profile.signup

import appconfig.AppSettings
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AppInfoUseCase(private val appInfoRepository: AppSettings) :
    UseCaseUnary<InstanceHolder, String>() {

    /**
     * Params are ignored; the app's version as its settings give it ("name (code)").
     */
    override suspend fun execute(params: InstanceHolder) =
        appInfoRepository.versionNameAndCode
}
