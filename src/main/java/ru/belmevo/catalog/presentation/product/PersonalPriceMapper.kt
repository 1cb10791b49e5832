/*
 * Picks the LiveData that personal price observers follow. While the price result is loading, they
 * follow a loading LiveData. Otherwise they follow the view model's additional info, mapped on the
 * IO dispatcher in the view model scope.
 */
package ru.belmevo.catalog.presentation.product

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.result.Result2 as Result
import ru.belmevo.catalog.extensions.mapWithContext

class PersonalPriceMapper(private val viewModel: ProductViewModel) : Function<Result<Any>, LiveData<Any>> {
    override fun apply(personalPriceLiveData: Result<Any>): LiveData<Any> {
        return if (personalPriceLiveData is Result.Loading) {
            // The view model's input is set to loading before the loading LiveData is returned.
            viewModel.personalPriceInput.value = Result.loading()
            liveData(block = personalPriceLoadingBlock())
        } else {
            viewModel.additionalInfoLiveData.mapWithContext(
                viewModelScope = viewModel.viewModelScope,
                dispatcher = viewModel.dispatcherProvider.io,
                mapFunction = personalPriceLoading(viewModel)
            )
        }
    }
}
