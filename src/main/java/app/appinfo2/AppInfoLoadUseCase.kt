/*
 * Returns the platform string from the app settings as the use case result, ignoring its params.
 */
package app.appinfo2

import app.media.metadata.InstanceHolder
import appconfig.AppSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class AppInfoLoadUseCase(val appInfoRepository: AppSettings) : UseCaseUnary<InstanceHolder, String>() {

    override suspend fun execute(params: InstanceHolder): String {
        return appInfoRepository.platform
    }

}
