package ru.belmevo.catalog.presentation.questions

import androidx.paging.PagingData
import app.catalog.Question
import app.domain.usecases.SortedProductsUseCase
import kotlinx.coroutines.flow.Flow

// Builds the questions source; sorts and total of the first page go back to the view model
class GetQuestionsAction(
    private val viewModel: QuestionsViewModel,
    private val productId: String,
    private val sortType: String?
) : () -> Flow<PagingData<Question>> {

    /**
     * The callback runs when the source loads page 0. So every new source refreshes the view
     * model's sorts and total, not only the list.
     */
    override fun invoke(): Flow<PagingData<Question>> {
        return viewModel.getPagedQuestionsUseCase.observe(
            SortedProductsUseCase.Params(
                productId = productId,
                sortingId = sortType,
                sortCallback = { sorts, total ->
                    viewModel.mutableSorts.postValue(sorts)
                    viewModel.mutableTotalCount.postValue(total)
                }
            )
        )
    }
}
