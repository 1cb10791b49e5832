/*
 * Shows a bottom sheet of recommended products, loaded by the ids passed in the navigation
 * arguments, and tells the caller about a successful add to cart or add to favourites through a
 * fragment result. The view model's products live data drives both the state flipper and the grid
 * adapter. Before each successful list is submitted, every product is stamped with the slot code,
 * caption and strategy id from the arguments. Item clicks and product operations stamp the slot
 * fields again and then hand off to the view model or to the operations plugin's listener. A
 * visibility tracker plugin and a one-shot layout listener both call checkItemsVisible to report
 * appear analytics, and the tracker's hide callback resets those analytics helpers.
 */
package ru.belmevo.catalog.presentation.productrecs

import catalog.navigation.productCardLink
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import analytics.items.AppearItemModel
import app.analytics6.AppearanceTrackable.AppearanceHelper
import app.injection.ui.ListItemsDelegate as AppearanceTrackable
import app.auth.SignInResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.theme.addSectionDecoration
import app.theme.configureBottomSheet
import app.theme.disableChangeAnimations
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.catalog.listeners.ProductClickListener
import app.catalog.recommendations.ProductRecommendationsFragmentArgs
import app.catalog.recommendations.ProductRecommendationsViewModel
import app.result.Result2 as LoadableResult
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.databinding.FragmentProductRecommendationsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.ProductStatusProvider
import ru.belmevo.catalog.presentation.products.adapter.ProductGridAdapter
import ru.belmevo.recommendations.api.presentation.RecommendationOperationResult
import by.kirich1409.viewbindingdelegate.dialogViewBinding
import visibility.RecyclerVisibilityTracker

class ProductRecommendationsFragment :
    BaseCatalogBottomSheetDialogFragment(R.layout.fragment_product_recommendations),
    ProductStatusProvider {

    private val binding by dialogViewBinding { FragmentProductRecommendationsBinding.bind(it.requireView()) }
    private val viewModel by createViewModelLazy(
        ProductRecommendationsViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var signInResult: SignInResult

    private val args by navArgs<ProductRecommendationsFragmentArgs>()
    /**
     * The lazy delay means productsAdapter and signInResult are read on first use and not at
     * construction, when these lateinit injected fields are not yet set.
     */
    private val productOperationsPlugin by lazy {
        ProductOperationsPlugin(
            fragment = this,
            viewModelFactory = viewModelFactory,
            itemSource = ItemSource.CatalogProducts,
            signInResult = signInResult,
            adapter = *arrayOf<ProductOperationsListener>(productsAdapter)
        )
    }

    /**
     * The tracker is built eagerly, but its lambdas read binding only when they are invoked.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment = this,
        getRecyclerView = { binding.recyclerView },
        checkVisible = ::checkItemsVisible,
        onHide = {
            viewModel.analyticViewModel.appearItemsHelper.resetAppearHandler()
            viewModel.analyticViewModel.appearSlotHelper.appearHelper.clear()
        }
    )

    @Inject
    lateinit var productsAdapter: ProductGridAdapter

    @Inject
    lateinit var itemAppearHelper: AppearanceTrackable

    override fun setupViews() {
        // Starts the first load. The retry action set on the state flipper repeats this same call
        // with the same ids.
        viewModel.loadProductsByIds(args.productIds)
    }

    override fun initPlugins() {
        super.initPlugins()

        addPlugin(productOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.productsLiveData.observe { result ->
            binding.stateViewFlipper.showLoadableResult(result)
            if (result is LoadableResult.Success) {
                // onEach changes the products in place and returns the same list, so the adapter
                // receives the already stamped items.
                productsAdapter.submitList(result.value.onEach { product ->
                    product.analytic.apply {
                        slotCode = args.slot
                        slotTitle = args.caption
                        strategyNumber = args.strategyId
                    }
                })
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        binding.apply {
            textViewGroupTitle.text = args.caption
            stateViewFlipper.apply {
                hideAnimation()
                // Retry reloads using the original argument ids and does not keep any earlier
                // partial result.
                setRetryMethod { viewModel.loadProductsByIds(args.productIds) }
            }
            // Skip closes the sheet without posting any fragment result.
            buttonSkip.setOnClickListener { dismiss() }
            productsAdapter.apply {
                // Copies the caption and slot onto the clicked item before the click event is
                // tracked, so the event carries them. It then navigates to the product card link
                // built from the item id.
                productItemClickListener = object : ProductClickListener { override fun onProductClick(item: Product) {
                    viewModel.analyticViewModel.trackProductClickEvent(
                        item.apply {
                            analytic.slotTitle = args.caption
                            analytic.slotCode = args.slot
                        }
                    )
                    viewModel.navigate(productCardLink(item.id))
                } }
                productOperationsClickListener =
                    object : ProductOperationsClickListener {
                        // The listener is captured once, when this object is created in
                        // setupWithBundle. If the lazy plugin has not been built yet, this line
                        // builds it.
                        private val operationsListener = productOperationsPlugin.operationsListener

                        // Each operation stamps the caption and slot onto the product, the same
                        // way the click handler does, before delegating.
                        override fun onAddToCart(product: Product, productState: ProductState) =
                            product.run {
                                analytic.slotTitle = args.caption
                                analytic.slotCode = args.slot
                                operationsListener.onAddToCart(product, productState)
                            }

                        override fun onAddToFavourites(
                            product: Product,
                            productState: ProductState,
                            storeId: String?,
                            productAvailability: ProductAvailability?
                        ) = product.run {
                            analytic.slotTitle = args.caption
                            analytic.slotCode = args.slot
                            // storeId is not forwarded; the listener's default is used
                            operationsListener.onAddToFavourites(
                                product,
                                productState,
                                selectedSkuAvailability = productAvailability
                            )
                        }

                        override fun onToggleComparison(product: Product, productState: ProductState) =
                            product.run {
                                analytic.slotTitle = args.caption
                                analytic.slotCode = args.slot
                                operationsListener.onToggleComparison(product, productState)
                            }
                    }
            }
            recyclerView.apply {
                adapter = productsAdapter
                disableChangeAnimations()
                addSectionDecoration()
                // Check visible items once the list has been laid out
                if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
                    // The listener removes itself on the first layout, so the visibility check
                    // runs only once. The check is skipped if the fragment's view is already gone
                    // by then.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            if (this@ProductRecommendationsFragment.view != null)
                                checkItemsVisible(recyclerView)
                        }
                    })
                } else {
                    // The list is already laid out, so the check runs immediately, but only while
                    // the fragment still has a view.
                    view?.also { checkItemsVisible(recyclerView) }
                }
            }
        }
    }

    /**
     * Takes a snapshot of the adapter's current list and passes it to AppearanceHelper together
     * with the injected trackable. The callback receives the products seen as appeared. It marks
     * each one with the CatalogProducts source and reports them to two helpers: the items helper
     * gets both lists wrapped as AppearItemModelProduct inside new ArrayLists, and the slot helper
     * gets the raw lists.
     */
    fun checkItemsVisible(recyclerView: RecyclerView) {
        val currentList = productsAdapter.currentList
        AppearanceHelper.notifyAppeared(
            trackable = itemAppearHelper,
            recyclerView = recyclerView,
            items = currentList
        ) { viewedProducts ->
            viewModel.analyticViewModel.appearItemsHelper.productAppearOnScroll(
                viewedProducts = ArrayList(viewedProducts.map {
                    // The source is set inside map, so the wrapped models carry it.
                    it.analytic.itemSource = ItemSource.CatalogProducts
                    AppearItemModel.AppearItemModelProduct(it)
                }),
                allProducts = ArrayList(currentList.map {
                    AppearItemModel.AppearItemModelProduct(
                        it
                    )
                })
            )
            viewModel.analyticViewModel.appearSlotHelper
                .onProductsScrolled(
                    viewedProducts = viewedProducts.onEach {
                        // This sets the source again on the same product objects before the slot
                        // helper receives them.
                        it.analytic.itemSource = ItemSource.CatalogProducts
                    },
                    allProducts = currentList
                )
        }
    }

    /**
     * Always false, whatever operation is running.
     */
    override fun isComparisonInProgress(): Boolean = false

    /**
     * This does not check any progress state. Each call shows a snackbar with the add-to-cart
     * label, offset by the fragment view height (0 when there is no view). It then posts
     * ADD_TO_CART under the recommendation request key and returns true.
     */
    override fun isCartInProgress(): Boolean
        {
            infoSnackbar(
                view = view,
                message = getString(R.string.add_to_cart_label),
                offset = this.view?.height ?: 0
            )
            // Each call replaces any earlier result posted under the same request key. So if add
            // to cart and add to favourites both fire, the caller sees only the last one.
            setFragmentResult(
                "product_recs_success_operation_request_key",
                bundleOf("product_recs_success_operation_key" to RecommendationOperationResult.Operation.ADD_TO_CART)
            )

            return true
        }

    /**
     * Works like the cart variant, with the favourite success message and ADD_TO_FAVORITE as the
     * reported operation, and returns true.
     */
    override fun isFavouriteInProgress(): Boolean
        {
            infoSnackbar(
                view = view,
                message = getString(R.string.product_favorite_add_success),
                offset = this.view?.height ?: 0
            )
            setFragmentResult(
                "product_recs_success_operation_request_key",
                bundleOf("product_recs_success_operation_key" to RecommendationOperationResult.Operation.ADD_TO_FAVORITE)
            )
            return true
        }

    /**
     * The cast assumes the base class creates a BottomSheetDialog. If it creates any other dialog
     * type, the cast throws ClassCastException.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).configureBottomSheet(false)
        }
}
