/*
 * Holds one vendor code row laid out by item_vendor_code, along with the callback it was created
 * with. VendorCodeAdapter fills its text and wires taps to that callback.
 */
package ru.belmevo.catalog.presentation.product.information.properties.vendor.vendorcode

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemVendorCodeBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class VendorCodeHolder(
    parent: ViewGroup,
    val onItemClick: (String) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_vendor_code)) {

    val binding by viewBinding(ItemVendorCodeBinding::bind)
}
