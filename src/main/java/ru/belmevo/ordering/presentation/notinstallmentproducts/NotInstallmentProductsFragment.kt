/*
 * Shows the products list loaded by the view model, gives each row a popup to toggle favorite or
 * remove the item, and reports which rows became visible for analytics. onSetupLayout collapses
 * the app bar, wires the adapter and the popup handler, then onViewReady starts loadData.
 * onBindViewModel observes the result: a failure or an empty list navigates back, otherwise the
 * list goes to the adapter, and the first success in each view expands the app bar. One popup at a
 * time lives in popupWindow; a new action click, any list touch and onDestroyView all dismiss it.
 */
package ru.belmevo.ordering.presentation.notinstallmentproducts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.cartstate.CartItemStateCache
import app.analytics6.AppearanceTrackable
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentNotInstallmentProductsBinding
import ru.belmevo.ordering.databinding.ViewInstallmentProductPopupBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import ru.belmevo.ordering.presentation.cart.operations.CartOperationsPlugin
import screen.tracking.ScreenInfo
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import app.list.takeUntilViewed
import visibility.RecyclerVisibilityTracker

class NotInstallmentProductsFragment : BaseOrderingFragment(R.layout.fragment_not_installment_products) {

    private val binding by viewBinding(FragmentNotInstallmentProductsBinding::bind)
    private val viewModel by appViewModels<NotInstallmentProductsViewModel>()

    override val screenInfo: ScreenInfo = ScreenInfo(screenName = "Checkout")

    @Inject
    lateinit var installmentProductsAdapter: InstallmentProductsAdapter

    @Inject
    lateinit var cartStatesStorage: CartItemStateCache

    @Inject
    lateinit var itemAppearHelper: AppearanceTrackable

    /**
     * Lazy so the lateinit cache and adapter are read only on first use, after injection; touching
     * them at construction would throw UninitializedPropertyAccessException. The offset lambda
     * runs at each call, so it reflects the current host offset.
     */
    private val cartOperationsPlugin by lazy {
        CartOperationsPlugin(
            this,
            { getHostOffset() },
            cartStatesStorage,
            installmentProductsAdapter,
        )
    }

    /**
     * Null whenever no popup is showing; dismissPopup keeps it that way.
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Reset in onSetupLayout, so each recreated view expands the app bar exactly once, on its
     * first successful result.
     */
    private var initialLoadDone = false

    /**
     * The recycler getter is a lambda because the binding exists only while the view does; onHide
     * flushes the collected appearances.
     */
    private val recyclerViewCheckVisiblePlugin = RecyclerVisibilityTracker(
        fragment = this,
        getRecyclerView = { binding.recyclerViewInstallmentProducts },
        checkVisible = ::checkProductsItemAppear,
        onHide = {
            viewModel.analyticViewModel.appearItemsHelper.trackAppearItems()
        },
    )

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(cartOperationsPlugin)
        addPlugin(recyclerViewCheckVisiblePlugin)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // The result is rendered on every emission, but failure, empty and submit handling run
        // only after loading ends.
        observe(viewModel.result) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)

            if (!result.isLoading) {
                result.doIfFailure {
                    viewModel.navigateBack()
                }
                result.doIfSuccess { list ->
                    if (list.isEmpty()) {
                        viewModel.navigateBack()
                    } else {
                        installmentProductsAdapter.submitList(list)
                    }

                    if (!initialLoadDone) {
                        initialLoadDone = true
                        binding.appBar.setExpanded(true, false)
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }

        // Any earlier popup is dismissed first, so a second click replaces rather than stacks
        // popups.
        installmentProductsAdapter.onActionClickListener = { anchor, item ->
            dismissPopup()

            popupWindow = PopupWindow(context).apply {
                setBackgroundDrawable(null)
                isOutsideTouchable = true
                elevation = resources.getDimension(R.dimen.installment_popup_elevation)

                // Favorite label and icon come from the cached state when the popup opens and are
                // not refreshed while it stays open.
                val favoriteItemState = cartStatesStorage.getOrCreateState(item.cartItemId)
                val isFavorite = favoriteItemState.favoriteState.isFavorite

                val popupView = ViewInstallmentProductPopupBinding.inflate(LayoutInflater.from(context))
                val cartOperationsListener = cartOperationsPlugin.cartOperationsListener
                popupView.textViewFavorite.text = getString(
                    if (isFavorite) R.string.installment_products_remove_from_favorite else R.string.installment_products_add_to_favorite
                )
                popupView.imageViewFavorite.setImageResource(
                    if (isFavorite) R.drawable.ic_cart_favorite_selected else R.drawable.ic_cart_favorite_unselected
                )
                // Both actions close the popup after notifying the listener, so a stale favorite
                // label is never shown twice.
                popupView.linearLayoutFavorite.setOnClickListener {
                    cartOperationsListener.onFavoriteClick(item)
                    dismissPopup()
                }
                popupView.linearLayoutDelete.setOnClickListener {
                    cartOperationsListener.onRemoveClick(item.cartItemId)
                    dismissPopup()
                }

                contentView = popupView.root
            }
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            popupWindow?.showAtLocation(anchor, Gravity.TOP, 0, location[1])
        }

        binding.recyclerViewInstallmentProducts.apply {
            adapter = installmentProductsAdapter
            addDividerDecoration()
            disableChangeAnimations()
            // Returns the view's own onTouchEvent result, so scrolling still works while every
            // touch closes the popup.
            setOnTouchListener { v, event ->
                dismissPopup()
                v.onTouchEvent(event)
            }
        }

        // The bar starts collapsed without animation and is expanded only once data arrives.
        initialLoadDone = false
        binding.appBar.setExpanded(false, false)
    }

    override fun onViewReady() {
        viewModel.loadData()
    }

    /**
     * Reads the adapter's current list, so it matches what the recycler displays.
     */
    private fun checkProductsItemAppear(recyclerView: RecyclerView) {
        val list = installmentProductsAdapter.currentList
        AppearanceTrackable.AppearanceHelper.notifyAppeared(itemAppearHelper, recyclerView, list) { viewedProducts ->
            val analyticViewModel = viewModel.analyticViewModel
            // Items the cart cannot resolve are dropped from both lists; if selectCart returns
            // null, both lists are empty.
            val invalidItems = list
                .takeUntilViewed(viewedProducts)
                .mapNotNull { cartItem ->
                    analyticViewModel.analyticCartHelper.selectCart()?.let {
                        analyticViewModel.analyticItemHelper.findCartItem(it, cartItem.cartItemId.analyticId)
                    }
                }
            val allItems = list.mapNotNull { item ->
                analyticViewModel.analyticCartHelper.selectCart()?.let {
                    analyticViewModel.analyticItemHelper.findCartItem(it, item.cartItemId.analyticId)
                }
            }
            // Wrapped in new ArrayLists because the helper takes that type.
            analyticViewModel.appearItemsHelper.productAppearOnScroll(ArrayList(invalidItems), ArrayList(allItems))
        }
    }

    /**
     * Safe to call when nothing is shown; clearing the field lets the next click open a new popup.
     */
    fun dismissPopup() {
        popupWindow?.dismiss()
        popupWindow = null
    }

    override fun onDestroyView() {
        // Dismissed before super so the popup does not outlive the view it was anchored to.
        dismissPopup()
        super.onDestroyView()
    }
}
