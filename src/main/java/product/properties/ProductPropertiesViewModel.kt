/*
 * Holds the product properties list as a successful Result2 in LiveData for the screen to observe.
 * Barcode taps become navigation to the barcode screen, using the injected destinations and
 * BaseViewModel.navigate.
 */
package product.properties

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ProductPropertiesViewModel(
    private val productPropertiesInDestinations: AltPotentialOrders
) : BaseViewModel() {

    private val mutableProperties = MutableLiveData<Result2<List<PropertyItem>>>()
    /**
     * This is the same LiveData object as the private field, so observers receive each value set
     * by setProperties.
     */
    val properties: MutableLiveData<Result2<List<PropertyItem>>> = mutableProperties

    /** The properties the screen was opened with. */
    fun setProperties(properties: List<PropertyItem>) {
        mutableProperties.value = Result2.success(properties)
    }

    /** A tapped barcode opens the barcode screen. */
    fun onBarcodeClick(barcode: String) {
        navigate(productPropertiesInDestinations.getBarcodeScreen(barcode))
    }
}
