/*
 * Loads one product by the colorModelId navigation argument inside a bottom sheet dialog and turns
 * it into an add-to-cart action. setupViews starts the load into the view model's mutable state,
 * and the addToCartState observer either adds a SKU straight away or stores selector parameters
 * under a key and navigates to one of two selector screens. The selector answers through fragment
 * results: a cancel closes this dialog, and a product with a SKU is passed to addToCart. The
 * addToCartResult observer shows an info snackbar and closes on success, and every failure from
 * loading or adding shows an error snackbar and closes.
 */
package ru.belmevo.catalog.presentation.addtocarthelper

import cart.helper.AddToCartHelperFragmentArgs
import cart.helper.AddToCartHelperViewModel
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import app.catalog.availability.hasNoSizeSkus
import app.catalog.availability.isSkuInStock
import app.error4.ErrorInfo
import kz.belmevo.android.app.R
import catalog.navigation.ActionGlobalProductTormeLorFragment as ProductTormeLorFragmentAction
import catalog.navigation.ActionGlobalProductZenbeTecFragment as ProductZenbeTecFragmentAction
import app.result.Result2 as Result
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.databinding.FragmentAddToCartHelperBinding
import ru.belmevo.catalog.domain.GetProductByIdUseCase
import ru.belmevo.catalog.presentation.base.BaseCatalogBottomSheetDialogFragment
import ru.belmevo.catalog.presentation.productoperations.CartState
import ru.belmevo.catalog.presentation.productoperations.ComparisonState
import ru.belmevo.catalog.presentation.productoperations.FavouriteState
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class AddToCartHelperFragment : BaseCatalogBottomSheetDialogFragment(R.layout.fragment_add_to_cart_helper) {

    /**
     * The binding is built from requireView(), so it can only be read once the dialog's view
     * exists, which holds in the setup callbacks below.
     */
    private val binding: FragmentAddToCartHelperBinding by dialogViewBinding { fragment ->
        FragmentAddToCartHelperBinding.bind(fragment.requireView())
    }
    private val viewModel: AddToCartHelperViewModel by appViewModels()
    private val navArgs: AddToCartHelperFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SmUiBottomSheetDialogTheme_NoElevation)
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            // When the selector is dismissed without a choice, this dialog has nothing left to
            // show, so it navigates back too.
            setFragmentResultListener("product_size_select_request_code_cancelled") { _, _ ->
                viewModel.navigateBack()
            }
            // The result is used only when both the product and the SKU parcelables are present;
            // if either is missing, nothing is added and the dialog stays open.
            setFragmentResultListener("product_size_select_request_code_cart") { _, bundle ->
                val product = bundle.getParcelable<Product>("key_product")
                val productSku = bundle.getParcelable<ProductSku>("key_sku")
                if (product != null && productSku != null) {
                    viewModel.addToCart(product, productSku)
                }
            }
        }
    }

    override fun setupViews() {
        // The load writes into mutableAddToCartState, which is what the addToCartState observer
        // reads, so these two must stay paired.
        viewModel.launchLoadData(
            viewModel.mutableAddToCartState,
            viewModel.getProductByIdUseCase.executeFlow(
                GetProductByIdUseCase.Params(navArgs.colorModelId),
                null
            )
        )
    }

    override fun setupObservers() {
        viewModel.navigateTo()

        viewModel.addToCartState.observe { result ->
            if (result !is Result.Loading) {
                when (result) {
                    is Result.Failure -> handleCartResult(result.error)
                    is Result.Success -> {
                        val productWithDetails = result.value

                        val product = productWithDetails.product
                        // A fresh state with default favourite and all comparison and cart flags
                        // false is handed to the selector screens, since nothing about the user's
                        // current state is loaded here.
                        val productCartState = ProductState(
                            product.id,
                            FavouriteState(),
                            ComparisonState(false, false),
                            CartState(false, null)
                        )

                        // The order of the checks matters: a product with exactly one SKU is added
                        // directly even if it also has associated attributes, and products without
                        // size SKUs are handled before the attribute check. If the no-size branch
                        // finds no SKU in stock, firstOrNull returns null, so nothing is added and
                        // no navigation happens.
                        when {
                            product.skus.size == 1 -> viewModel.addToCart(product, product.skus.first())
                            product.skus.hasNoSizeSkus() -> {
                                product.skus
                                    .firstOrNull { it.isSkuInStock(null) }
                                    ?.let { viewModel.addToCart(product, it) }
                            }

                            // Both selector branches put the same Params into appScreenArgsStorage
                            // and pass only the returned key in the direction. They differ only in
                            // which screen they open.
                            product.hasAssociatedAttributes -> {
                                val argsKey = viewModel.inDestinations.appScreenArgsStorage.put(
                                    ProductZenbeTecFragment.Params(
                                        ProductZenbeTecFragment.Params.ActionType.ADD_TO_CART,
                                        product,
                                        productCartState,
                                        null
                                    )
                                )
                                viewModel.navigate(
                                    NavigationCommand.ToDirection(ProductTormeLorFragmentAction(argsKey))
                                )
                            }

                            else -> {
                                val argsKey = viewModel.inDestinations.appScreenArgsStorage.put(
                                    ProductZenbeTecFragment.Params(
                                        ProductZenbeTecFragment.Params.ActionType.ADD_TO_CART,
                                        product,
                                        productCartState,
                                        null
                                    )
                                )
                                viewModel.navigate(
                                    NavigationCommand.ToDirection(ProductZenbeTecFragmentAction(argsKey))
                                )
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

        viewModel.addToCartResult.observe { result ->
            if (result !is Result.Loading) {
                when (result) {
                    is Result.Failure -> handleCartResult(result.error)
                    is Result.Success -> {
                        (activity as? SnackBarHandler)?.infoSnackbar(
                            message = getString(R.string.add_to_cart_label),
                            view = parentFragment?.view
                        )
                        // Closing happens only after the snackbar call, which is anchored to the
                        // parent fragment's view so it stays visible once this dialog is gone.
                        viewModel.navigateBack()
                    }
                    else -> Unit
                }
            }
        }
    }

    /**
     * Shared by both observers, so a failed product load and a failed add end the same way: the
     * error is shown on the parent's view, then the dialog closes.
     */
    private fun handleCartResult(error: ErrorInfo) {
        (activity as? SnackBarHandler)?.errorSnackbar(
            parsedError = error,
            view = parentFragment?.view
        )
        viewModel.navigateBack()
    }
}
