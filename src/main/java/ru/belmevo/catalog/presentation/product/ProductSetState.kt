package ru.belmevo.catalog.presentation.product

import android.os.Parcel
import android.os.Parcelable

/**
 * The on-screen state of one product set (kit) on the card: whether it is expanded, and which of
 * its products are ticked (product id to checked), kept per set name by ProductSetStateRegistry.
 */
data class ProductSetState(
    val isExpanded: Boolean,
    val childStates: HashMap<String, Boolean>
) : Parcelable {

    /** A product without an entry counts as ticked. */
    fun isSelected(id: String): Boolean = childStates[id] ?: true

    /** The same set with the product ticked or not. */
    fun withProductChecked(id: String, checked: Boolean): ProductSetState =
        copy(childStates = HashMap(childStates).apply { put(id, checked) })

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isExpanded) 1 else 0)
        parcel.writeInt(childStates.size)
        childStates.forEach { (id, checked) ->
            parcel.writeString(id)
            parcel.writeInt(if (checked) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSetState> = object : Parcelable.Creator<ProductSetState> {
            override fun createFromParcel(parcel: Parcel): ProductSetState {
                val isExpanded = parcel.readInt() == 1
                val childStates = HashMap<String, Boolean>()
                repeat(parcel.readInt()) { childStates[parcel.readString()!!] = parcel.readInt() == 1 }
                return ProductSetState(isExpanded, childStates)
            }

            override fun newArray(size: Int): Array<ProductSetState?> = arrayOfNulls(size)
        }
    }
}
