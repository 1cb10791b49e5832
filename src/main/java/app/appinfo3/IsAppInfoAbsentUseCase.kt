package app.appinfo3

import appconfig.AppSettings
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class IsAppInfoAbsentUseCase(
    val appInfoRepository: AppSettings,
) : UseCaseUnary<EmptyParams, Boolean>() {
    /**
     * The result is the negation of isReleaseBuildType in the settings.
     */
    override suspend fun execute(params: EmptyParams) = !appInfoRepository.isReleaseBuildType
}
