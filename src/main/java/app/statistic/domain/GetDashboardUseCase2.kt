package app.statistic.domain

import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerSettingsApi
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetDashboardUseCase2(private val dashboardRepository: TrackerSettingsApi)  :
    UseCaseUnary<InstanceHolder, Result<Dashboard>>() {
    /**
     * The dashboard comes from the tracker settings call; that Result is passed through unchanged.
     */
    override suspend fun execute(input: InstanceHolder): Result<Dashboard> {
        return dashboardRepository.getTrackerSettings()
    }

}
