/*
 * Applies a chosen endpoint environment and an optional custom endpoint, and returns whether
 * anything changed. A change is found when the environment differs from the stored one or the
 * custom endpoint differs from the saved one. On a change, the environment is stored, the custom
 * endpoint is saved only for CUSTOM, and the user is logged out locally.
 */
package ru.belmevo.main.domain

import appconfig.AppSettings
import endpointrepository.EndpointRepository
import logout.GlobalLocalLogoutUseCase as LogoutUseCase
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ChangeEnvironmentUseCase constructor(
    private val appInfoRepository: AppSettings,
    private val endpointRepository: EndpointRepository,
    private val localGlobalLocalLogoutUseCase: LogoutUseCase
) : UseCaseUnary<ChangeEnvironmentUseCase.Params, Boolean>() {

    data class Params(
        val environment: EndpointEnvironment,
        val customEndpoint: String?
    )

    override suspend fun execute(request: Params): Boolean {

        val (environment, customEndpoint) = request

        var result = environment != appInfoRepository.environment // local environment setting has changed

        /**
         * The custom endpoint is compared even for a non-CUSTOM environment, so passing an
         * unchanged environment with a different customEndpoint returns true and logs the user out
         * without saving that endpoint.
         */
        result = result || customEndpoint != endpointRepository.getCustomEndpoint()

        if (result) {
            appInfoRepository.environment = environment
            if (environment == EndpointEnvironment.CUSTOM) {
                endpointRepository.saveCustomEndpoint(customEndpoint)
            }
            localGlobalLocalLogoutUseCase.execute() // logout user on environment change
        }
        return result

    }

}
