/*
 * Shows a product's vendor codes in a nested list and an optional barcode line, and passes taps to
 * two callbacks given by the creator. The nested adapter is built and attached once, at creation.
 * After that, each bind only submits a new list and updates the barcode view.
 */
package ru.belmevo.catalog.presentation.product.information.properties.vendor

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import app.theme.addSectionDecoration
import ru.belmevo.catalog.databinding.ItemVendorInfoBinding
import ru.belmevo.catalog.presentation.product.information.properties.vendor.vendorcode.VendorCodeAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

internal class VendorInfoViewHolder(
    parent: ViewGroup,
    onVendorCodeClick: (String) -> Unit,
    private val onBarcodeClick: (String) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_vendor_info)) {

    private val binding by viewBinding(ItemVendorInfoBinding::bind)

    /**
     * The vendor-code callback is set before the adapter is attached, so every row holder it
     * creates gets this callback.
     */
    private val vendorCodeAdapter = VendorCodeAdapter().apply {
        onItemClick = onVendorCodeClick
    }

    init {
        binding.recyclerView.addSectionDecoration(R.dimen.sm_ui_padding_16)
        binding.recyclerView.adapter = vendorCodeAdapter
    }

    /** The SKUs' vendor codes (a tap copies one) and the barcode, when there is one (a tap opens it). */
    fun bind(skuCodes: List<String>, barcode: String?) {
        vendorCodeAdapter.submitList(skuCodes)
        binding.textViewBarcode.isVisible = !barcode.isNullOrEmpty()
        binding.textViewBarcode.text = barcode
        // The listener is set again on each bind, so a recycled holder reports the barcode of the
        // row it now shows.
        binding.textViewBarcode.setOnClickListener { barcode?.let(onBarcodeClick) }
    }
}
