package app.statistic.domain

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import app.statistic.model.BodyParameters
import app.tracker.data.TrackerStateRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetProfileUseCase2(private val profileRepository: TrackerStateRepository)  :
    UseCaseUnary<InstanceHolder, Flow<Result<BodyParameters?>>>() {
    /**
     * Returns the tracker state stream; each emission wraps a possibly null profile in a Result,
     * so collectors must check both.
     */
    override suspend fun execute(input: InstanceHolder): Flow<Result<BodyParameters?>> {
        return profileRepository.getTrackerState()
    }
}
