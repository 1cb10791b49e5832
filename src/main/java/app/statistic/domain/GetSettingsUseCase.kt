/*
 * Reads a single flag from local tracker settings as a unary use case, ignoring its InstanceHolder
 * input.
 */
package app.statistic.domain

import app.media.metadata.InstanceHolder
import app.tracker.data.TrackerLocalSettings
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetSettingsUseCase(  private val repository: TrackerLocalSettings) :
    UseCaseUnary<InstanceHolder, Boolean>() {
    /**
     * Emits the isGoogleFitInstalled flag from the tracker local settings.
     */
    override suspend fun execute(input: InstanceHolder): Boolean {
        // Returned as is, with no caching in this class.
        return repository.isGoogleFitInstalled()
    }
}
