/*
 * Shows a bottom sheet where the user picks a sku of one product, either for favourites or for the
 * cart, and hands the choice back as a fragment result. Screen parameters are read through
 * appScreenArgs, keyed by the nav argument, and setupWithBundle copies them into fields that
 * updateButtons reads to pick the visible action button, its label, its icon and the unavailable
 * hint. The view model is seeded from the same parameters in setupViews, and its observers render
 * the product and size table. When skuSelected fires, the result goes to this fragment or its
 * parent, and the sheet leaves; if no result was sent by onDestroy, a cancel result is posted
 * instead.
 */
package ru.belmevo.catalog.presentation.productskuselector

import android.os.Bundle
import android.os.Parcelable
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.catalog.availability.hasAvailableSkus
import app.catalog.availability.isNoSizeSku
import app.catalog.availability.isProductAvailable
import app.catalog.availability.isSkuAvailable
import app.catalog.availability.isSkuInStock
import app.theme.getDrawable
import com.google.android.material.button.MaterialButton
import fragment.args.appScreenArgs
import kotlinx.parcelize.Parcelize
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.databinding.FragmentProductZenbeTecBinding
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.productoperations.isInList
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import zenbetec.ProductZenbeTecFragmentArgs
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class ProductZenbeTecFragment : BaseBottomSheetDialogFragment(R.layout.fragment_product_sku_selector) {

    private val binding by dialogViewBinding { FragmentProductZenbeTecBinding.bind(it.requireView()) }

    private val navArgs: ProductZenbeTecFragmentArgs by navArgs()

    internal val params: Params by appScreenArgs { navArgs.argsKey }

    internal val viewModel: ProductZenbeTecViewModel by appViewModels()

    /**
     * True unless the arguments carry the "navigation_by_new_instance" key; null arguments also
     * give true. This decides both which fragment receives results and whether the sheet navigates
     * back or dismisses.
     */
    internal val fragmentOpenedByNavigationLibrary: Boolean by lazy {
        arguments?.containsKey("navigation_by_new_instance") != true
    }

    /**
     * Set once a selection result is posted, so onDestroy does not also post a cancel result.
     */
    internal var resultDelivered: Boolean = false

    private var product: Product? = null

    internal var productState: ProductState? = null

    private var productAvailability: ProductAvailability? = null

    private var onSaleSoon: Boolean = false

    /**
     * Must be assigned before setupWithBundle hands it to the view, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var productSkuAdapter: ProductSkuAdapter

    /**
     * hasOnSaleSoonProduct tells whether the product state is already in the on-sale-soon list; it
     * picks between add and remove labels and icons.
     */
    internal fun updateButtons(hasOnSaleSoonProduct: Boolean) {
        val actionIconVisible: Boolean = isActionIconVisible()
        val selectedButton: MaterialButton
        val hiddenButton: MaterialButton
        // Only one of the two finish buttons is used; the secondary one is chosen whenever the
        // action icon is shown, and the other is hidden.
        if (actionIconVisible) {
            selectedButton = binding.buttonFinishSelectSecondary
            hiddenButton = binding.buttonFinishSelect
            hiddenButton.visibility = GONE
        } else {
            selectedButton = binding.buttonFinishSelect
            hiddenButton = binding.buttonFinishSelectSecondary
            hiddenButton.visibility = GONE
        }

        val selectedSku: ProductSku? = getSelectedSku()
        val onSaleSoon: Boolean = this.onSaleSoon

        // Example: not on sale soon, selected sku out of stock and not a no-size sku gives the
        // size-unavailable hint, and the button stays only for ADD_TO_FAVORITE.
        if (!onSaleSoon && !isSelectedSkuUnavailable()) {
            if (selectedSku != null && !selectedSku.isSkuInStock(productAvailability)) {
                binding.cardViewMessage.visibility = VISIBLE
                val hintRes: Int =
                    if (selectedSku.isNoSizeSku()) R.string.catalog_select_sku_unavailable_text
                    else R.string.catalog_select_sku_size_unavailable_text
                binding.textViewUnavailable.text = requireContext().getString(hintRes)
                selectedButton.visibility = if (params.actionType == Params.ActionType.ADD_TO_FAVORITE) VISIBLE else GONE
            } else {
                binding.cardViewMessage.visibility = GONE
                selectedButton.visibility = VISIBLE
            }
        } else {
            // In this branch stock is checked with null availability rather than
            // productAvailability.
            val hintRes: Int? =
                if (selectedSku != null && selectedSku.isNoSizeSku()) R.string.catalog_select_sku_on_sale_single_soon_text
                else if (selectedSku != null && !selectedSku.isSkuInStock(null)) R.string.catalog_select_sku_on_sale_soon_text
                else null
            // With no hint resource the text is empty, which hides the message card below.
            val hint: String = hintRes?.let {
                requireContext().getString(it)
            } ?: ""
            binding.textViewUnavailable.text = hint
            binding.cardViewMessage.visibility = if (hint.isNotEmpty()) VISIBLE else GONE
            selectedButton.visibility = VISIBLE
        }

        // False when no product is set.
        val productWithAvailableSkus: Boolean = product?.hasAvailableSkus(productAvailability) ?: false

        // Both flags depend on hasOnSaleSoonProduct in opposite ways, so at most one of them is
        // true.
        val isShowRemoveFromOnSaleSoonButton: Boolean = (onSaleSoon || isSelectedSkuUnavailable()) && hasOnSaleSoonProduct

        val isShowAddToOnSaleSoonButton: Boolean = (onSaleSoon || productWithAvailableSkus) && !hasOnSaleSoonProduct

        // Example: ADD_TO_CART, no sku selected, onSaleSoon true, hasOnSaleSoonProduct false gives
        // the on-sale-soon add label; with a selected sku that fails isSkuAvailable the plain
        // add-to-cart label is used.
        val textRes: Int = if (params.actionType == Params.ActionType.ADD_TO_FAVORITE) {
            when {
                (product?.isProductAvailable(productAvailability) == true || selectedSku != null) && (selectedSku == null || isSelectedSkuUnavailable() || onSaleSoon) -> {
                    when {
                        isShowAddToOnSaleSoonButton -> R.string.catalog_product_on_sale_soon_add_full_label
                        isShowRemoveFromOnSaleSoonButton -> R.string.catalog_product_on_sale_soon_remove_full_label
                        else -> {
                            R.string.product_sku_selector_add_to_favorite
                        }
                    }
                }
                else -> {
                    R.string.product_sku_selector_add_to_favorite
                }
            }
        } else {
            when {
                (selectedSku == null || isSelectedSkuUnavailable()) && (selectedSku != null || onSaleSoon || productWithAvailableSkus) -> {
                    when {
                        isShowAddToOnSaleSoonButton -> R.string.catalog_product_on_sale_soon_add_full_label
                        isShowRemoveFromOnSaleSoonButton -> R.string.catalog_product_on_sale_soon_remove_full_label
                        else -> {
                            R.string.product_sku_selector_add_to_cart
                        }
                    }
                }
                else -> {
                    R.string.product_sku_selector_add_to_cart
                }
            }
        }

        selectedButton.text = with(requireContext()) {
            getString(textRes)
        }

        // The icon reflects the same add or remove choice as hasOnSaleSoonProduct; otherwise the
        // icon is cleared.
        selectedButton.icon = if (isActionIconVisible() && (onSaleSoon || productWithAvailableSkus)) {
            requireContext().getDrawable(if (hasOnSaleSoonProduct) R.drawable.catalog_ic_product_item_on_sale_soon_action_remove else R.drawable.catalog_ic_product_item_on_sale_soon_action_add)
        } else null

        // With no selected sku the click does nothing.
        selectedButton.setOnClickListener {
            getSelectedSku()?.let { viewModel.selectSku(it) }
        }
    }

    /**
     * Read from the view each time, so every check sees the current selection.
     */
    private fun getSelectedSku() =
        binding.productZenbeTecView.selectedSku

    /**
     * True only when a sku is selected and isSkuAvailable returns true for it; no selection gives
     * false.
     */
    private fun isSelectedSkuUnavailable() =
        getSelectedSku()?.isSkuAvailable(productAvailability) ?: false

    /**
     * Also true when the product is available and has available skus; a null product counts as
     * false.
     */
    private fun isActionIconVisible(): Boolean =
        onSaleSoon || isSelectedSkuUnavailable() || product?.run { isProductAvailable(productAvailability) && hasAvailableSkus(productAvailability) } ?: false

    override fun setupViews() {
        with(viewModel) {
            params.run {
                this@with.mutableProduct.value = product
                // The size table is marked available only when the product is not available in
                // another city; the observer below enables the main finish button from this.
                this@with.mutableSizeTableAvailable.value = !product.isAvailableInAnotherCity
                this@with.mutableSizeTable.value = product.sizeScale
            }
        }
    }

    override fun setupObservers() {
        viewModel.navigateTo()

        with(viewModel) {
            skuSelected.observe {
                // Results go to the same fragment that onDestroy would notify on cancel.
                val target: Fragment? = if (fragmentOpenedByNavigationLibrary) this@ProductZenbeTecFragment else parentFragment
                // The favourite key is also used for skus the view treats as unavailable, whatever the action
                val requestKey: String = when {
                    it.isSkuAvailable(this@ProductZenbeTecFragment.productAvailability) ||
                        params.actionType.name == "ADD_TO_FAVORITE" -> REQUEST_KEY_SKU_SELECT_FOR_FAVORITE
                    params.actionType.name == "ADD_TO_CART" -> REQUEST_KEY_SKU_SELECT_FOR_CART
                    else -> ""
                }
                // The bundle carries the original params values, not the fields set in
                // setupWithBundle.
                target?.setFragmentResult(
                    requestKey,
                    bundleOf(
                        PARAM_KEY_SKU to it,
                        PARAM_KEY_PRODUCT to params.product,
                        PARAM_KEY_PRODUCT_STATE to params.productState,
                        PARAM_KEY_PRODUCT_AVAILABILITY to params.productAvailability
                    )
                )

                // Set before leaving so the cancel result in onDestroy is skipped.
                resultDelivered = true

                if (fragmentOpenedByNavigationLibrary) {
                    navigateBack()
                } else {
                    dismiss()
                }
            }

            product.observe {
                with(this@ProductZenbeTecFragment.params) {
                    // Preselects the first sku that is in stock and matches the cart state's sku
                    // id; null when none matches.
                    binding.productZenbeTecView.updateProduct(
                        it.skus.find { sku -> sku.isSkuInStock(productAvailability) && sku.id == productState.cartState.sku }?.id,
                        it,
                        productAvailability,
                        productState,
                        true
                    )
                }
            }

            sizeTableAvailable.observe {
                // Only the primary finish button follows this flag; the secondary one is not
                // changed here.
                binding.buttonFinishSelect.isEnabled = it
            }

            sizeTable.observe {
                binding.productZenbeTecView.setupSizeTable(params.product, it)
            }
        }

    }

    override fun setupWithBundle(bundle: Bundle?) {
        // These fields feed updateButtons and the availability helpers, so they must be set before
        // the first updateButtons call below.
        product = params.product
        productState = params.productState
        productAvailability = params.productAvailability
        onSaleSoon = params.product.onSaleSoon

        with(binding.productZenbeTecView) {
            // the fragment's injected adapter (inside with(), a bare productSkuAdapter named the view's unset one)
            setupView(this@ProductZenbeTecFragment.productSkuAdapter, ProductZenbeTecCallback(this@ProductZenbeTecFragment))
        }

        binding.imageViewClose.setOnClickListener {
            dismiss()
        }

        // Initial button state depends on whether the product state is already in the on-sale-soon
        // favourite list.
        updateButtons(params.productState.isInList(FavouriteListType.ON_SALE_SOON))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the dialog style is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomDialogStyle)
    }

    override fun onDestroy() {
        // Runs on every destroy without a delivered result, including a close tap, so listeners
        // always get either a selection or a cancel.
        if (!resultDelivered) {
            (if (fragmentOpenedByNavigationLibrary) this else parentFragment)?.setFragmentResult(REQUEST_KEY_CANCEL_SKU_SELECT, Bundle.EMPTY)
        }
        super.onDestroy()
    }

    /**
     * Parcelable so it can be passed through appScreenArgs; productAvailability may be null.
     */
    @Parcelize
    data class Params(
        val actionType: ActionType,
        val product: Product,
        val productState: ProductState,
        val productAvailability: ProductAvailability?
    ) : Parcelable {
        @Parcelize
        enum class ActionType : Parcelable {
            ADD_TO_FAVORITE,
            ADD_TO_CART;
        }
    }

    companion object {
        /**
         * Private, since only this fragment posts it; the public keys below are for listeners
         * reading results.
         */
        private const val REQUEST_KEY_CANCEL_SKU_SELECT = "product_size_select_request_code_cancelled"

        const val REQUEST_KEY_SKU_SELECT_FOR_CART = "product_size_select_request_code_cart"

        const val REQUEST_KEY_SKU_SELECT_FOR_FAVORITE = "product_size_select_request_code_favorite"

        /**
         * Bundle keys for the selected sku and the product, state and availability sent with it.
         */
        const val PARAM_KEY_SKU = "key_sku"

        const val PARAM_KEY_PRODUCT = "key_product"

        const val PARAM_KEY_PRODUCT_STATE = "key_product_state"

        const val PARAM_KEY_PRODUCT_AVAILABILITY = "key_product_availability"
    }
}
