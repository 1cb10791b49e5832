package ru.belmevo.tracker.domain

import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class MarkGoogleFitAsShownUseCase(
    private val trackerRepository: TrackerLocalSettings,
) : UseCaseUnary<InstanceHolder, Unit>() {

    /**
     * The params value is ignored; the only effect is marking the connect-tracker screen as shown
     * in the tracker settings.
     */
    override suspend fun execute(params: InstanceHolder) {
        trackerRepository.markConnectTrackerShown()
    }
}
