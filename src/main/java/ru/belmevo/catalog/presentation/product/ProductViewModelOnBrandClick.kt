/*
 * Turns subcategory results into Unit results for a brand click. Loading and failure pass straight
 * through. A success tracks a brand-click event, navigates to the brand destination and then emits
 * success.
 */
package ru.belmevo.catalog.presentation.product

import analytics.events3.PgProductClickBrandEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.SubCategoriesData

internal fun ProductViewModel.onBrandClickFlow(
    subCategoriesFlow: Flow<Result<SubCategoriesData>>,
    productId: String
): Flow<Result<Unit>> {
    return flow {
        // Every upstream result is handled, so each success from subCategoriesFlow leads to its
        // own navigation.
        subCategoriesFlow.collect { result ->
            when (result) {
                is Result.Loading -> emit(Result.loading())
                is Result.Failure -> emit(Result.failure(result.throwable))
                is Result.Success -> {
                    result.value.let { subCategories ->
                        getProductResult()?.let {
                            // The event is tracked only when a product result is held, and it uses
                            // the current category id as its node.
                            analyticViewModel.analyticTracker.track(
                                PgProductClickBrandEvent(
                                    nodeId = subCategories.currentCategory.id,
                                    product = it.product
                                )
                            )
                        }
                        navigate(createBrandNavigationCommand(subCategories, productId) as NavigationCommand)
                        // Success is emitted only after navigate has been called.
                        emit(Result.success(Unit))
                    }
                }
            }
        }
    }
}
