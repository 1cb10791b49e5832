package ru.belmevo.renlatra.domain

import app.auth.AppInfoProvider
import kotlinx.coroutines.coroutineScope
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class StartFlowUseCase(
        private val authorizedManager: AppInfoProvider
) : UseCaseUnary<InstanceHolder, StartFlowUseCase.RouteResult>() {

    override suspend fun execute(params: InstanceHolder): RouteResult {
        return coroutineScope {
            // Only when isSignedIn() returns true does the route go straight to DASHBOARD. In every
            // other case the route is AUTH.
            val result = if (!authorizedManager.isSignedIn()) {
                RouteType.AUTH
            } else {
                RouteType.DASHBOARD
            }

            RouteResult(result)
        }
    }

    class RouteResult(val routeType: RouteType)

    enum class RouteType {
        AUTH, DASHBOARD
    }
}
