/*
 * Exposes the comparison list as a flow of sizes: each emission of the storage's item flow is
 * mapped to that list's size, so an empty list gives 0.
 */
package app.domain.usecases

import app.media.metadata.InstanceHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetComparisonListSizeFlowUseCase(
    private val comparisonListStorage: ComparisonListStorage
) : UseCaseUnary<InstanceHolder, Flow<Int>>() {

    override suspend fun execute(params: InstanceHolder): Flow<Int> {
        return comparisonListStorage.itemsFlow
            .map { productList -> productList.size }
    }
}
