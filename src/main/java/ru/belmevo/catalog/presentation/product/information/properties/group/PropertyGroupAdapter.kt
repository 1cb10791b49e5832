/*
 * Shows a product's property list as two kinds of rows: property groups and a vendor block.
 * getItemViewType maps each PropertyItem subclass to a layout resource id. onCreateViewHolder
 * turns that id into the matching holder, and onBindViewHolder casts the item and holder back by
 * the same id. The two click callbacks reach vendor holders only at the time those holders are
 * created.
 */
package ru.belmevo.catalog.presentation.product.information.properties.group

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.product.information.properties.vendor.VendorInfoViewHolder

class PropertyGroupAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<PropertyItem, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Both callbacks are read in onCreateViewHolder, so assign them before rows are created;
     * holders that already exist keep the lambdas they were given.
     */
    var onVendorCodeClick: (vendorCode: String) -> Unit = {}
    var onBarcodeClick: (barcode: String) -> Unit = {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val propertyItem: PropertyItem = getItem(position)
        // The casts below hold because getItemViewType derives the view type from this same item.
        when (getItemViewType(position)) {
            R.layout.item_product_property_group -> with(holder as PropertyGroupViewHolder) {
                val item = (propertyItem as PropertyItem.Group)
                bind(item.group)
            }
            R.layout.item_vendor_info -> {
                val vendorInfo = (propertyItem as PropertyItem.VendorInfo)
                with(holder as VendorInfoViewHolder) {
                    bind(vendorInfo.skuCodes, vendorInfo.barcode)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_product_property_group ->
                PropertyGroupViewHolder(parent)
            R.layout.item_vendor_info ->
                VendorInfoViewHolder(parent, onVendorCodeClick, onBarcodeClick)
            else ->
                throw IllegalStateException("Unsupported view type")
        }
    }

    /**
     * The layout id doubles as the view type, and the sealed class makes this when exhaustive
     * without an else branch.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is PropertyItem.Group -> R.layout.item_product_property_group
            is PropertyItem.VendorInfo -> R.layout.item_vendor_info
        }
}
