/*
 * Shows a bottom sheet with the first recommendation group passed in the navigation arguments,
 * lets the user open, add to cart, favourite or compare its products, and reports appearance
 * analytics. Adapter listeners stamp each product's analytic slot title and code, then hand off to
 * the view model or to the operations plugin's listener. Visibility is checked once on first
 * layout and again through the tracker plugin, whose hide callback resets the item and slot
 * appearance helpers. setupWithBundle needs the dialog view to exist, because the binding reads
 * it.
 */
package ru.belmevo.catalog.presentation.product.recommendations

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.doOnLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import analytics.items.AppearItemModel
import cartrecommendations.ProductCartRecommendationsArgs
import cartrecommendations.ProductCartRecommendationsViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.addSectionDecoration
import app.theme.configureBottomSheet
import app.theme.disableChangeAnimations
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as ProductItemAppearHelper
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import visibility.RecyclerVisibilityTracker
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.databinding.FragmentProductCartRecommendationsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import app.auth.SignInResult
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class ProductCartRecommendationsFragment : BaseCatalogBottomSheetDialogFragment(
    layoutResId = R.layout.fragment_product_cart_recommendations
) {

    private val viewModel by appViewModels<ProductCartRecommendationsViewModel>()

    private val navArgs by navArgs<ProductCartRecommendationsArgs>()

    private val binding by dialogViewBinding { FragmentProductCartRecommendationsBinding.bind(it.requireView()) }

    @Inject
    lateinit var signInResult: SignInResult

    @Inject
    lateinit var productsAdapter: ProductGridAdapter

    @Inject
    lateinit var itemAppearHelper: ProductItemAppearHelper

    /**
     * Lazy because signInResult and productsAdapter are lateinit injected fields; reading them
     * while the fragment is being constructed would throw, so the plugin is first built in
     * initPlugins.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(this, viewModelFactory, ItemSource.CatalogProducts, signInResult, productsAdapter)
    }

    /**
     * Visibility checks reuse checkItemsVisible, and on hide the view model's item and slot
     * appearance state is cleared.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment = this,
        getRecyclerView = { binding.recyclerView },
        checkVisible = ::checkItemsVisible,
        onHide = {
            val analytics = viewModel.analytics
            analytics.items.resetAppearHandler()
            analytics.slots.appearHelper.clear()
        }
    )

    override fun setupViews() {
    }

    /**
     * Registered after the base plugins; this addPlugin call is also the first read of the lazy
     * productOperationsPlugin, so it is constructed here.
     */
    override fun initPlugins() {
        super.initPlugins()
        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.buttonSkip.setOnClickListener {
            dismiss()
        }
        // Every tap is tagged with the shown group title and the fixed slot code ADD_TO_BASKET_1
        // before the view model handles it; the operation listener below applies the same tagging.
        productsAdapter.productItemClickListener = object : ProductClickListener {
            override fun onProductClick(product: Product) {
                product.analytic.slotTitle = getGroupTitle()
                product.analytic.slotCode = "ADD_TO_BASKET_1"
                viewModel.onCartRecommendationsProductClick(product)
            }
        }
        productsAdapter.productOperationsClickListener = object :
            ProductOperationsClickListener {

            // Captured once, when the anonymous listener is created, so every operation goes
            // through the same plugin listener.
            private val operationsListener = productOperationsPlugin.operationsListener

            override fun onAddToCart(product: Product, state: ProductState) {
                product.analytic.slotTitle = getGroupTitle()
                product.analytic.slotCode = "ADD_TO_BASKET_1"
                operationsListener.onAddToCart(product, state)
            }

            override fun onAddToFavourites(
                product: Product,
                state: ProductState,
                averageUserPrice: String?,
                availability: ProductAvailability?
            ) {
                product.analytic.slotTitle = getGroupTitle()
                product.analytic.slotCode = "ADD_TO_BASKET_1"
                operationsListener.onAddToFavourites(product, state, averageUserPrice, availability)
            }

            override fun onToggleComparison(product: Product, state: ProductState) {
                product.analytic.slotTitle = getGroupTitle()
                product.analytic.slotCode = "ADD_TO_BASKET_1"
                operationsListener.onToggleComparison(product, state)
            }
        }
        binding.recyclerView.adapter = productsAdapter
        binding.recyclerView.disableChangeAnimations()
        binding.recyclerView.addSectionDecoration()
        // Runs once after the next layout, so items visible at open are reported without waiting
        // for a scroll. The view check skips the report if the fragment's view is gone by then.
        binding.recyclerView.doOnLayout {
            if (view != null) {
                checkItemsVisible(binding.recyclerView)
            }
        }
        // Only the first group is used; an empty products argument makes first() throw
        // NoSuchElementException.
        val group = navArgs.products.toList().first()
        binding.textViewGroupTitle.text = group.caption
        productsAdapter.submitList(group.products)

        // Posted so it runs after this setup pass has set the title and submitted the list. A
        // title containing the checked phrase sends the dedicated "for you" event; any other title
        // is passed with the list.
        binding.root.post {
            val title = binding.textViewGroupTitle.text
            if (title.contains("Для тебя")) {
                viewModel.onBuyWithItRecommendationsAppearedForYou(productsAdapter.currentList)
            } else {
                viewModel.onBuyWithItRecommendationsAppeared(title.toString(), productsAdapter.currentList)
            }
        }
    }

    /**
     * The cast requires the base class to create a BottomSheetDialog; any other Dialog type throws
     * ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet()
        }
    }

    /**
     * Read back from the view, so it matches the caption of the group set in setupWithBundle.
     */
    private fun getGroupTitle() = binding.textViewGroupTitle.text.toString()

    /**
     * AppearanceHelper picks the viewed items from the recycler and passes them to the listener.
     * Both analytics calls receive those items tagged with the CatalogProducts source, along with
     * the whole current list as the context.
     */
    private fun checkItemsVisible(view: RecyclerView) {
        val currentList = productsAdapter.currentList
        AppearanceHelper.notifyAppeared(
            trackable = itemAppearHelper,
            recyclerView = view,
            items = currentList,
            appearListener = { viewedProducts ->
                viewModel.analytics.items.productAppearOnScroll(
                    viewedProducts = ArrayList(viewedProducts.map { product ->
                        AppearItemModel.AppearItemModelProduct(
                            product.apply {
                                // Mutates the adapter's own Product, so the source tag stays on
                                // the listed item as well as on the wrapper.
                                analytic.itemSource = ItemSource.CatalogProducts
                            }
                        )
                    }),
                    allProducts = ArrayList(currentList.map { AppearItemModel.AppearItemModelProduct(it) })
                )

                viewModel.analytics.slots.onProductsScrolled(
                    viewedProducts = viewedProducts.onEach { product ->
                        product.analytic.itemSource = ItemSource.CatalogProducts
                    },
                    allProducts = currentList,
                )
            },
        )
    }
}
