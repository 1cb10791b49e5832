/*
 * Loads the dashboard from the tracker settings API as a unary use case; the InstanceHolder input
 * is not read, so callers may pass any instance.
 */
package app.statistic.domain

import app.media.metadata.InstanceHolder
import app.statistic.model.Dashboard
import app.tracker.data.TrackerSettingsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetDashboardUseCase2(private val dashboardRepository: TrackerSettingsApi)  :
    UseCaseUnary<InstanceHolder, Dashboard>() {
    override suspend fun execute(input: InstanceHolder): Dashboard {
        return dashboardRepository.getDashboard()
    }

}
