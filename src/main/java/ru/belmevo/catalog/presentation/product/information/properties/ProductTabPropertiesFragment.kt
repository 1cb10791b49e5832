/*
 * Shows a product's characteristic groups as a short list inside a layout that reports its own
 * height, and hands the full list and messages to the parent fragment. onViewReady reads the
 * arguments and seeds the view model with a preview list and a full pending list. onBindViewModel
 * sends the preview to groupAdapter, and sends selected properties and messages to a parent that
 * implements ProductContentView. onSetupLayout wires the click callbacks and the height listener.
 * groupAdapter is lateinit, so it must be assigned before onSetupLayout or the properties observer
 * touches it.
 */
package ru.belmevo.catalog.presentation.product.information.properties

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.binding4.HeightAwareListBinding
import app.product.ui.ProductContentView
import information.InformationBlockItem
import information.InformationBlockListener
import kz.belmevo.android.app.R
import product.properties2.PropertyGroupViewModel
import ru.belmevo.catalog.data.model.ProductCharacteristicsGroup
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyGroupAdapter
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyItem
import ru.belmevo.catalog.presentation.views.LinearLayoutWithHeightListener
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import by.kirich1409.viewbindingdelegate.viewBinding
import viewlookup.ViewFinder

class ProductTabPropertiesFragment : BaseCatalogFragment(R.layout.fragment_product_tab_properties), InformationBlockItem {

    private val binding: HeightAwareListBinding by viewBinding { fragment: BaseFragment ->
        val view = fragment.requireView()
        // id tracks the view currently being looked up, so the exception names the first missing
        // view. A root that is not a LinearLayoutWithHeightListener fails with ClassCastException
        // instead.
        var id = R.id.recyclerViewProperties
        val listRecyclerView = ViewFinder.findChildView(R.id.recyclerViewProperties, view) as RecyclerView?
        if (listRecyclerView != null) {
            id = R.id.textViewAllProperties
            val titleTextView = ViewFinder.findChildView(R.id.textViewAllProperties, view) as TextView?
            if (titleTextView != null) {
                return@viewBinding HeightAwareListBinding(
                    view as LinearLayoutWithHeightListener,
                    listRecyclerView,
                    titleTextView
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    private val viewModel: PropertyGroupViewModel by createViewModelLazy(
        PropertyGroupViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val skuCodes by lazy {
        // Read on first access. A missing argument throws IllegalStateException, but an empty list
        // is accepted.
        arguments?.getStringArrayList("sku_codes_args") ?: error("sku codes not presented")
    }

    private val barcode: String? by lazy {
        arguments?.getString("barcode_args", null)
    }

    private val characteristics by lazy {
        // Required like skuCodes. Touching it without the argument throws on first use.
        arguments?.getParcelableArrayList<ProductCharacteristicsGroup>("properties_args") ?: error("characteristics not presented")
    }

    lateinit var groupAdapter: PropertyGroupAdapter

    override fun applyBottomPadding(bottom: Int, view: View) {
        // do nothing
    }

    override val isPluginsEnabled: Boolean = false

    override fun onViewReady() {
        fun handleInitialState(
            previewCharacteristics: List<ProductCharacteristicsGroup>,
            vendorInformation: PropertyItem.VendorInfo?
        ) {
            // pendingItems holds the full list with vendor info first, followed by every
            // characteristic group.
            viewModel.pendingItems.apply {
                clear()
                vendorInformation?.let { add(it) }
                addAll(characteristics.map(PropertyItem::Group))
            }
            // The shown list puts vendor info last, after the preview groups. With five groups and
            // SKU codes, pending is [vendor, g1..g5] and the shown list is [g1, g2, vendor].
            val initialProperties = previewCharacteristics.map(PropertyItem::Group) + listOfNotNull(vendorInformation)
            viewModel.mutableProperties.value = initialProperties
        }

        // Only the first two groups are shown in the preview
        val previewCharacteristics = characteristics.take(2)
        // Vendor info is built only when SKU codes exist. A barcode without SKU codes is never
        // shown.
        if (skuCodes.isNotEmpty()) {
            handleInitialState(
                previewCharacteristics = previewCharacteristics,
                vendorInformation = PropertyItem.VendorInfo(barcode, skuCodes)
            )
        } else {
            handleInitialState(
                previewCharacteristics = previewCharacteristics,
                vendorInformation = null
            )
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.properties) { bookmarks ->
            with(binding) {
                groupAdapter.submitList(bookmarks)
                // The title appears only when the preview hides groups. Three groups make it
                // visible; two or fewer hide it.
                titleTextView.visibility = if (characteristics.size > 2) View.VISIBLE else View.GONE
            }
        }
        // A parent that does not implement ProductContentView silently drops the selection, and
        // the same applies to messages below.
        observe(viewModel.selectedProperties) { allProperties ->
            (parentFragment as? ProductContentView)?.showProperties(allProperties)
        }
        observe(viewModel.message) { barcode ->
            (parentFragment as? ProductContentView)?.showMessage(barcode)
        }
    }

    override fun onSetupLayout(inState: Bundle?) {
        with(binding) {
            rootView.tag = ProductTabPropertiesFragment::class.java.simpleName
            listRecyclerView.itemAnimator = null
            // Vendor code clicks are handled locally, while barcode clicks go through the view
            // model.
            groupAdapter.onVendorCodeClick = ::copyVendorCodeToClipBoard
            groupAdapter.onBarcodeClick = viewModel::onBarcodeClick
            listRecyclerView.adapter = groupAdapter
            titleTextView.setOnClickListener { viewModel.onAllPropertiesClick() }
            rootView.onHeightChangeListener = {
                (parentFragment as? InformationBlockListener)?.let { blockListener ->
                    val index = parentFragmentManager.fragments.indexOf(this@ProductTabPropertiesFragment)
                    // indexOf returns -1 when this fragment is not among the parent's fragments,
                    // and that case falls back to index 0.
                    blockListener.onTabHeightChanged(index.takeIf { it >= 0 } ?: 0, false)
                }
            }
        }
    }

    /**
     * Swiping is re-enabled every time the tab becomes visible.
     */
    override fun onBecomeVisible() {
        (parentFragment as? InformationBlockListener)?.setPagerSwipeEnabled(true)
    }

    private fun copyVendorCodeToClipBoard(vendorCode: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(R.string.vendor_code_label), vendorCode)
        // The copied text is labeled with the vendor code label string.
        clipboard.setPrimaryClip(clip)

        (parentFragment as? SnackBarHandler)?.apply {
            val message = getString(R.string.product_vendor_code_copy)
            val containerOffset = (parentFragment as? ProductFragment)?.getFooterOffset()
            // The footer offset is used when the parent is a ProductFragment. Otherwise the
            // handler's host offset is used, and a handler that is not a BaseFragment throws
            // ClassCastException here.
            infoSnackbar(
                offset = containerOffset ?: (this as BaseFragment).getHostOffset(),
                message = message
            )
        }
    }

    companion object
}
