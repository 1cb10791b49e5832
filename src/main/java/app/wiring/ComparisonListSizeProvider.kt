package app.wiring

import app.domain.usecases.GetComparisonListSizeUseCase
import app.media.metadata.InstanceHolder
import common.RequestParams
import kotlinx.coroutines.flow.Flow
import profile.signup.ComparisonListSizeFactory

class ComparisonListSizeProvider(
    getComparisonListSizeFlowUseCase: GetComparisonListSizeUseCase
) : ComparisonListSizeFactory {

    private val comparisonListSizeUseCase: GetComparisonListSizeUseCase = getComparisonListSizeFlowUseCase

    /**
     * holder and params are ignored, so every call returns the use case's flow whatever the
     * arguments.
     */
    override fun collect(holder: InstanceHolder, params: RequestParams): Flow<Int> =
        comparisonListSizeUseCase.execute()
}
