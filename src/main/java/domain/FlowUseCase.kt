package domain

import kotlinx.coroutines.flow.Flow

/**
 * A use case whose result is a stream: observe() returns the flow for the given params.
 */
abstract class FlowUseCase<in Params, out Result> {

    abstract fun observe(params: Params): Flow<Result>
}
