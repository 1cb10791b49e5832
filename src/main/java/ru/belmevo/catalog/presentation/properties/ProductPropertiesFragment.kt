/*
 * Shows a product's property groups taken from the navigation arguments. onViewReady hands them to
 * the view model, and onBindViewModel renders the view model's load result in a state flipper,
 * feeding successful lists to the group adapter. onSetupLayout wires the adapter's vendor-code and
 * barcode callbacks: vendor codes are copied to the clipboard here with a snackbar, while barcode
 * taps go to the view model. groupAdapter is lateinit and read in onSetupLayout, so it must be
 * assigned before then or the read throws.
 */
package ru.belmevo.catalog.presentation.properties

import screen.tracking.ScreenInfo
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import product.properties.ProductPropertiesFragmentArgs
import product.properties.ProductPropertiesViewModel
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.databinding.FragmentProductPropertiesBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyGroupAdapter
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding

class ProductPropertiesFragment : BaseCatalogFragment(R.layout.fragment_product_properties) {
    private val binding by viewBinding(FragmentProductPropertiesBinding::bind)
    private val viewModel: ProductPropertiesViewModel by viewModels { viewModelFactory }
    private val args: ProductPropertiesFragmentArgs by navArgs()
    override val screenInfo = ScreenInfo(screenName = "Product")

    lateinit var groupAdapter: PropertyGroupAdapter

    override fun onViewReady() {
        // The navigation-argument properties are turned into a List before they reach the view
        // model.
        viewModel.setProperties(args.properties.toList())
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.properties) { result ->
            binding.stateViewFlipper.showResult(result, false)
            // Only Success carries a list; other states are shown by the flipper alone and leave
            // the adapter's previous list in place.
            if (result is LoadResult.Success) {
                groupAdapter.submitList(result.value)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
        // With no item animator, submitted list changes appear without change animations.
        binding.recyclerViewProperties.itemAnimator = null
        groupAdapter.onVendorCodeClick = this::copyArticleToClipBoard
        groupAdapter.onBarcodeClick = this::handleBarcodeClick
        binding.recyclerViewProperties.adapter = groupAdapter
    }

    /**
     * The article is placed on the clipboard as plain text under the vendor_code_label string.
     */
    private fun copyArticleToClipBoard(article: String) {
        (requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText(getString(R.string.vendor_code_label), article))
        val message = getString(R.string.product_vendor_code_copy)
        infoSnackbar(message = message)
    }

    /**
     * The barcode is passed unchanged to the view model, and the fragment does nothing else with
     * it.
     */
    private fun handleBarcodeClick(barcode: String) {
        viewModel.onBarcodeClick(barcode)
    }
}
