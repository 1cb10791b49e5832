/*
 * Shows a product's description, properties and documents as tabbed pages in a swipe-controllable
 * pager, and sizes the pager to the shown page's content. setup must run first: it holds the host
 * fragment weakly, attaches the page listener and links the tabs to the pager. bind builds the
 * three page fragments from the product details. It installs a new adapter only when the content
 * or SKU changed. The current tab, a content hash and the selected SKU id are saved and restored
 * with the view state.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding4.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import android.os.Bundle
import androidx.core.os.bundleOf
import catalog.product.ui.ProductInfoPageListener
import information.ApiQuestionAnswer
import kz.belmevo.android.app.R
import logging.Logger
import ru.belmevo.catalog.presentation.views.SwipeChangeableViewPager
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import androidx.viewbinding.ViewBindings
import app.slider.restoreState
import app.slider.saveState
import java.lang.ref.WeakReference
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductDetails
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionFragment
import ru.belmevo.catalog.presentation.product.information.description.ProductTabDescriptionNoWebViewFragment
import ru.belmevo.catalog.presentation.product.information.documents.ProductTabDocumentsFragment
import ru.belmevo.catalog.presentation.product.information.properties.ProductTabPropertiesFragment
import ru.belmevo.commonui.presentation.views.SafeWebView

class ProductInformationView(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    internal val binding: TabPagerBinding

    var pagerAdapter: ApiQuestionAnswer? = null
    /**
     * Held weakly so the view does not keep the host fragment alive. bind does nothing once it is
     * gone.
     */
    var parentFragment: WeakReference<BaseFragment>? = null

    var currentInformationTab: Int = 0
    /**
     * Set by every bind that has details, even when the pages are kept. A null skuId becomes the
     * empty string.
     */
    var pendingSkuId: String = ""

    var selectedSkuId: String? = null

    /**
     * Hash of the last built content, compared together with selectedSkuId in bind to skip
     * rebuilding.
     */
    @JvmField
    var contentHashCode: Int = 0

    fun setPagerSwipeEnabled(value: Boolean) {
        binding.viewPager.userInputEnabled = value
    }

    /**
     * Finds the page view tagged with its fragment's simple class name and measures it at its own
     * width with unbounded height. The pager then takes that height. Nothing happens without pager
     * children, with an empty adapter, or when no view has the tag.
     */
    fun updateViewPagerHeight(position: Int) {
        Logger.log("UPDATE HEIUGHT vp childs ${binding.viewPager.childCount}, adapter size = ${pagerAdapter?.count ?: 0}")
        if (binding.viewPager.childCount > 0 && (pagerAdapter?.count ?: 0) > 0) {

            val pageTag = pagerAdapter?.getItem(position)?.javaClass?.simpleName ?: return
            val child = binding.viewPager.findViewWithTag<View?>(pageTag) ?: return

            val matchParentMeasureSpec: Int =
                MeasureSpec.makeMeasureSpec(child.width, MeasureSpec.EXACTLY)
            val wrapContentMeasureSpec: Int = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            child.measure(matchParentMeasureSpec, wrapContentMeasureSpec)

            // Only a changed height triggers relayout, so repeated calls for the same page do no
            // further work.
            if (binding.viewPager.layoutParams.height != child.measuredHeight) {
                Logger.log("UPDATED HEIGHT by position $position = ${child.measuredHeight}")
                binding.viewPager.layoutParams = (binding.viewPager.layoutParams)
                    .also { it.height = child.measuredHeight }
                // Re-measures this view and asks the parent for layout, then measures once more in
                // a posted task.
                measure(matchParentMeasureSpec, wrapContentMeasureSpec)
                parent.requestLayout()
                post { measure(matchParentMeasureSpec, wrapContentMeasureSpec) }
            }
        }
    }

    /** The host whose child fragments are the pages; listener hears each newly selected tab. */
    fun setup(fragment: BaseFragment, listener: (Int) -> Unit) {
        parentFragment = WeakReference(fragment)
        binding.viewPager.addOnPageChangeListener(ProductInfoPageListener(this, listener))
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Builds the description, properties and documents pages from the product's details; the
     * same details and SKU keep the pages already shown.
     */
    fun bind(productId: String, product: Product, details: ProductDetails?, skuId: String?) {
        // Without a host fragment or details, nothing changes, not even pendingSkuId.
        val fragment = parentFragment?.get() ?: return
        if (details == null) return
        pendingSkuId = skuId.orEmpty()
        // Mixes product id, details and SKU with factor 31. A null skuId contributes 0.
        val hashCode = 31 * (31 * productId.hashCode() + details.hashCode()) + skuId.hashCode()
        // Pages are rebuilt when there is no adapter yet, the hash differs, or the SKU id differs.
        if (pagerAdapter != null && hashCode == contentHashCode && skuId == selectedSkuId) return
        contentHashCode = hashCode
        selectedSkuId = skuId
        // The selected SKU's code when one is picked, otherwise every SKU's code.
        val skuCodes = product.skus.filter { skuId == null || it.id == skuId }.map { it.code }
        // The description page without a WebView is used when the WebView package check fails.
        val description = if (SafeWebView.WebViewPackageChecker.isWebViewPackageAvailable(context)) {
            ProductTabDescriptionFragment()
        } else {
            ProductTabDescriptionNoWebViewFragment()
        }
        description.arguments = bundleOf("details_args" to details)
        val properties = ProductTabPropertiesFragment().apply {
            arguments = Bundle().apply {
                // The properties page receives the chosen SKU codes, the barcode and the detail
                // bookmarks as its arguments.
                putStringArrayList("sku_codes_args", ArrayList(skuCodes))
                putString("barcode_args", details.barcode)
                putParcelableArrayList("properties_args", ArrayList(details.bookmarks))
            }
        }
        val documents = ProductTabDocumentsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ProductTabDocumentsFragment.ARG_DOCUMENTS_LIST, ArrayList(details.documents))
            }
        }
        // The three fragments are paired in order with the three tab titles and owned by the
        // host's child fragment manager.
        val adapter = ApiQuestionAnswer(
            fragment.childFragmentManager,
            listOf(description, properties, documents),
            listOf(
                context.getString(R.string.product_information_description),
                context.getString(R.string.product_information_properties),
                context.getString(R.string.product_information_documents)
            )
        )
        pagerAdapter = adapter
        binding.viewPager.adapter = adapter
        // Reselects the remembered tab, clamped to the three pages. For example, a tab of 5
        // becomes 2.
        binding.viewPager.setCurrentItem(currentInformationTab.coerceIn(0, adapter.count - 1), false)
    }

    /**
     * pagerAdapter is not part of the saved state. The next bind after a restore therefore still
     * rebuilds the pages, and then reselects the restored tab.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        restoreState(
            parcelable = state,
            onRestoreInstanceState = { super.onRestoreInstanceState(it) },
            onRestored = { savedState: SavedState ->
                currentInformationTab = savedState.currentInformationTab
                contentHashCode = savedState.contentHashCode
                selectedSkuId = savedState.selectedSkuId
            }
        )
    }

    override fun onSaveInstanceState(): Parcelable {
        return saveState(super.onSaveInstanceState()) {
            SavedState(
                currentInformationTab = currentInformationTab,
                contentHashCode = contentHashCode,
                selectedSkuId = selectedSkuId,
            )
        }
    }

    data class SavedState(
        val currentInformationTab: Int,
        val contentHashCode: Int,
        val selectedSkuId: String?,
    ) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them: tab, hash, then the
         * nullable SKU id.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeInt(currentInformationTab)
                writeInt(contentHashCode)
                writeString(selectedSkuId)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel) = SavedState(parcel)
                override fun newArray(size: Int) = arrayOfNulls<SavedState>(size)
            }
        }
    }

    init {
        LayoutInflater.from(getContext()).inflate(R.layout.view_product_information, this)
        orientation = VERTICAL

        val root = this
        // Each lookup failure ends construction with a NullPointerException naming the missing id.
        val tabLayout = ViewBindings.findChildViewById<TabLayout>(root, R.id.tabLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tabLayout)}")
        val viewPager = ViewBindings.findChildViewById<SwipeChangeableViewPager>(root, R.id.viewPager)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.viewPager)}")
        binding = TabPagerBinding(root, tabLayout, viewPager)
    }
}
