/*
 * Holds the product list for the ordering detail screen. products and productsLiveData are one
 * object, so a value set through either reaches observers of both.
 */
package app.ordering.productsdetail

import androidx.lifecycle.MutableLiveData
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.presentation.ordering2.models.UiOrderingDetailProduct

class OrderingProductsViewModel : BaseViewModel() {
    val productsLiveData: MutableLiveData<List<UiOrderingDetailProduct>> = MutableLiveData()

    val products: MutableLiveData<List<UiOrderingDetailProduct>> = productsLiveData
}
