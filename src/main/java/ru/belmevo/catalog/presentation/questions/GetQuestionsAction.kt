package ru.belmevo.catalog.presentation.questions

import app.domain.usecases.SortedProductsUseCase

// Builds the questions source; sorts and total of the first page go back to the view model
class GetQuestionsAction(
    private val viewModel: QuestionsViewModel,
    private val productId: String,
    private val sortType: String?
) : () -> Any? {

    /**
     * The callback runs when the source loads page 0. So every new source refreshes the view
     * model's sorts and total, not only the list.
     */
    override fun invoke(): Any? {
        return viewModel.getPagedQuestionsUseCase.loadSortedProducts(
            SortedProductsUseCase.SortedProductsParams(
                productId = productId,
                sortType = sortType,
                sortCallback = { sorts, total ->
                    viewModel.mutableSorts.i(sorts)
                    viewModel.mutableTotalCount.i(total)
                }
            )
        )
    }
}
