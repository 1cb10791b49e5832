/*
 * Runs the photo search: the file at the given path goes to the upload use case, whose result flow
 * fills productsLiveData.
 */
package welrera

import androidx.lifecycle.MutableLiveData
import java.io.File
import app.catalog.ProductsData
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import app.domain.usecases.UploadPhotoUseCase

class WelreRaResultsViewModel(
    val searchProductsByImageUseCase: UploadPhotoUseCase,
    val inDestinations: InDestinations,
    val analyticViewModel: AnalyticViewModel
) : BaseViewModel() {

    val productsLiveData = MutableLiveData<Result<ProductsData>>()
    /**
     * This is the same object as productsLiveData, not a copy, so both names observe identical
     * values.
     */
    val products: MutableLiveData<Result<ProductsData>> = productsLiveData

    fun searchByFilePath(filePath: String) {
        // Each new search starts with an empty selection list.
        analyticViewModel.selectedItems.clear()
        productsLiveData.launchLoadData(
            searchProductsByImageUseCase.executeFlow(UploadPhotoUseCase.Params(File(filePath)), null)
        )
    }
}
