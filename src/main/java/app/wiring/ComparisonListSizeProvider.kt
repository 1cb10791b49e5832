/*
 * Adapts the comparison-list size use case to ComparisonListSizeFactory: collect passes the
 * InstanceHolder straight to the use case and returns its Flow of sizes unchanged.
 */
package app.wiring

import app.domain.usecases.GetComparisonListSizeFlowUseCase as GetComparisonListSizeUseCase
import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import profile.signup.ComparisonListSizeFactory

class ComparisonListSizeProvider(
    getComparisonListSizeFlowUseCase: GetComparisonListSizeUseCase
) : ComparisonListSizeFactory {

    /**
     * The constructor parameter is kept only in this field.
     */
    private val comparisonListSizeUseCase: GetComparisonListSizeUseCase = getComparisonListSizeFlowUseCase

    /**
     * Every call returns the use case's flow of the list size.
     */
    override suspend fun collect(holder: InstanceHolder): Flow<Int> =
        comparisonListSizeUseCase.execute(holder)
}
