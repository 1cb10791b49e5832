/*
 * Shows a non-draggable bottom sheet where the user picks product attribute values and then adds
 * the chosen SKU to the cart or to favorites. Setup hands the screen params to the view model and
 * wires view callbacks to it. Observers render its block state, show validation errors with a
 * group animation, and publish the picked SKU as a fragment result. The result target and the way
 * the sheet closes both depend on how the fragment was opened. The shared selectionMade flag
 * decides whether onDestroy reports a cancellation.
 */
package ru.belmevo.catalog.presentation.tormelor.bottomsheet

import android.app.Dialog
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResult
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.navArgs
import app.theme.configureBottomSheet
import com.google.android.material.bottomsheet.BottomSheetDialog
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.catalog.databinding.FragmentProductTormeLorBinding
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import fragment.args.appScreenArgs
import app.productsku.presentation.ProductTormeLorFragmentArgs
import app.productsku.presentation.ProductTormeLorToSizeTableAction
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class ProductTormeLorFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_product_sku_multi_selector) {

    private val binding by dialogViewBinding { FragmentProductTormeLorBinding.bind(it.requireView()) }

    private val viewModel by appViewModels<ProductTormeLorViewModel>()

    private val args by navArgs<ProductTormeLorFragmentArgs>()

    /**
     * Params are read from shared storage under the key carried in the nav args, not from the
     * arguments bundle itself.
     */
    private val params: ProductZenbeTecFragment.Params by appScreenArgs { args.argsKey }

    private val appBarLayoutElevation by lazy { resources.getDimension(R.dimen.sm_ui_margin_8) }

    // Fragments created directly carry the "navigation_by_new_instance" flag in their arguments
    private val fragmentOpenedByNavigationLibrary by lazy {
        // Also true when arguments is null, so a fragment with no arguments counts as opened by
        // the navigation library.
        arguments?.containsKey("navigation_by_new_instance") != true
    }

    /**
     * Set before every exit that must not be reported as a cancellation; read only in onDestroy.
     */
    private var selectionMade = false

    override fun setupViews() {
        viewModel.init(params)
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.productAttributeBlockStateLiveData.observe { state ->
            with(binding.productTormeLorView) {
                render(state.skuMultiState)
                // Runs once before the next draw, after render has sized the content; a 1200 px
                // selector in an 800 px scroll view enables the scroll bar, while a 600 px one
                // disables it.
                doOnPreDraw {
                    this@ProductTormeLorFragment.binding.nestedScrollView.isVerticalScrollBarEnabled =
                        it.height > this@ProductTormeLorFragment.binding.nestedScrollView.height
                }
            }
            binding.toolbar.menu.findItem(R.id.reset).isVisible = state.resetButtonVisible
            // Any emitted block state switches the flipper from loading to content.
            binding.stateViewFlipper.showLoadableResult(Result.success(Unit))
            with(binding.buttonAddToCart) {
                visibility = View.VISIBLE
                // Keep the selector content above the add-to-cart button
                doOnPreDraw {
                    // A 56 px button, for example, gives the selector 56 px of bottom padding.
                    binding.productTormeLorView.updatePadding(bottom = it.height)
                }
            }
        }
        // Each emission carries a string resource and the ids of groups still unselected, so the
        // snackbar and the animation always come from the same state.
        viewModel.state.observe { (errorRes, unselectedGroupIds) ->
            val errorText = getString(errorRes)
            errorSnackbar(message = errorText)
            binding.productTormeLorView.animateGroups(unselectedGroupIds)
        }
        viewModel.productSku.observe { skuItem ->
            val receiverFragment = if (fragmentOpenedByNavigationLibrary) this else parentFragment
            // The setFragmentResult extension posts to the receiver's parentFragmentManager, so a
            // navigation-opened sheet delivers into its own host manager while a directly created
            // one delivers one level up through its parent. ADD_TO_CART maps to the cart request
            // key, ADD_TO_FAVORITE to the favorite key, and any other name to an empty key.
            receiverFragment?.setFragmentResult(
                when (params.actionType.name) {
                    "ADD_TO_FAVORITE" -> "product_size_select_request_code_favorite"
                    "ADD_TO_CART" -> "product_size_select_request_code_cart"
                    else -> ""
                },
                bundleOf(
                    "key_sku" to skuItem,
                    "key_product" to params.product,
                    "key_product_state" to params.productState,
                )
            )
            // Marked before closing so that onDestroy does not also send the cancelled result.
            selectionMade = true
            if (fragmentOpenedByNavigationLibrary) {
                viewModel.navigateBack()
            } else {
                dismiss()
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { dismiss() }

        val onSubmitButtonClick = View.OnClickListener { viewModel.submitProduct(params.actionType) }
        binding.buttonAddToCart.setOnClickListener(onSubmitButtonClick)
        // Uses the same action-type mapping as the result key, so the label and the delivered
        // request always agree.
        binding.buttonAddToCart.text = when (params.actionType.name) {
            "ADD_TO_FAVORITE" -> getString(R.string.product_sku_selector_add_to_favorite)
            "ADD_TO_CART" -> getString(R.string.product_sku_selector_add_to_cart)
            else -> ""
        }

        // Elevate the app bar once the content is scrolled
        val appBarElevationUpdater = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.frameLayoutAppBar.elevation = if (scrollY > 0) appBarLayoutElevation else 0f
        }
        binding.nestedScrollView.setOnScrollChangeListener(appBarElevationUpdater)
        binding.productTormeLorView.bind(
            viewModel.scrollStateRestorer,
            onAttributeValueClick = viewModel::onAttributeValueClick,
            onResetAllClick = viewModel::onResetAllAttributeValuesClick,
            onSizeTableClick = { product ->
                selectionMade = true
                with(viewModel) {
                    // Both branches store the same SizeTableFragment.Params and pass only the
                    // storage key. One uses a generated direction, the other fills the key into a
                    // deep-link string template. Opening the table sets selectionMade, so leaving
                    // for it sends no cancellation.
                    if (fragmentOpenedByNavigationLibrary) {
                        val args = SizeTableFragment.Params(product.sizeScale, product)
                        val argsKey = inDestinations.appScreenArgsStorage.put(args)
                        navigate(NavigationCommand.ToDirection(ProductTormeLorToSizeTableAction(argsKey)))
                    } else {
                        val argsKey = inDestinations.appScreenArgsStorage.put(
                            SizeTableFragment.Params(product.sizeScale, product)
                        )
                        val uri = Uri.parse(
                            inDestinations.context.getString(R.string.deep_link_to_size_table_template, argsKey)
                        )
                        navigate(NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null))
                    }
                }
            },
        )

        binding.toolbar.menu.findItem(R.id.reset).setOnMenuItemClickListener {
            viewModel.onResetAllAttributeValuesClick()
            // Returning true marks the menu click as handled.
            true
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        (dialog as BottomSheetDialog).configureBottomSheet(draggable = false)
        return dialog
    }

    override fun onDestroy() {
        // Covers every destroy without a prior selection, including a toolbar close or back press,
        // and sends an empty bundle under the cancelled key.
        if (!selectionMade) {
            val receiverFragment = if (fragmentOpenedByNavigationLibrary) this else parentFragment
            receiverFragment?.setFragmentResult("product_size_select_request_code_cancelled", Bundle.EMPTY)
        }
        super.onDestroy()
    }

    companion object
}
