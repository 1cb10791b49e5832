package app.config.di

import app.media.metadata.InstanceHolder
import appconfig.AppSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AppInfoNegationUseCase(
    private val appInfoRepository: AppSettings
) : UseCaseUnary<InstanceHolder, Boolean>() {
    override suspend fun execute(params: InstanceHolder): Boolean {
        // True only when this is not a release build.
        return !appInfoRepository.isReleaseBuildType
    }
}
