package product.properties2

import androidx.lifecycle.MutableLiveData
import livedata.MutableLiveEvent
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class PropertyGroupViewModel : BaseViewModel() {
    /**
     * Holds the latest list, so an observer that subscribes later still receives the current
     * properties.
     */
    val mutableProperties = MutableLiveData<List<PropertyItem>>()
    val properties: MutableLiveData<List<PropertyItem>> = mutableProperties
    val pendingItems: ArrayList<Any> = ArrayList()

    /**
     * Selections and messages go through MutableLiveEvent rather than the LiveData used for
     * properties.
     */
    private val mutableSelectedProperties = MutableLiveEvent<List<PropertyItem>>()
    val selectedProperties: MutableLiveEvent<List<PropertyItem>> = mutableSelectedProperties

    private val mutableMessage = MutableLiveEvent<String>()
    val message: MutableLiveEvent<String> = mutableMessage

    /** A tapped barcode goes to the screen as its message (the card opens the barcode screen). */
    fun onBarcodeClick(barcode: String) {
        mutableMessage.value = barcode
    }

    /** "All properties" hands on the full list kept in pendingItems. */
    fun onAllPropertiesClick() {
        mutableSelectedProperties.value = pendingItems.filterIsInstance<PropertyItem>()
    }
}
