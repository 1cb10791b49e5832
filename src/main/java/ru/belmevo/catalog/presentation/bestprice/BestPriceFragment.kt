/*
 * Screen that sends a best-price request for one product: a price, a product link and a phone
 * number. On view ready it loads the profile and the product whose id comes from the navigation
 * arguments. Observers then fill the header from the product, prefill the phone from the profile,
 * and react to the send result with a dialog or an error snackbar. Both the send button and the
 * Done key on the phone field submit, and every exit goes back through the view model.
 */
package ru.belmevo.catalog.presentation.bestprice

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.navigation.fragment.navArgs
import app.result.Result2
import app.theme.setOnImeAction
import kz.belmevo.android.app.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import ru.belmevo.catalog.databinding.FragmentBestPriceBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import app.product.detail.ProductViewModel2 as BestPriceViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitKeyboardInsetsWithPadding
import ru.belmevo.commonui.extensions.load
import by.kirich1409.viewbindingdelegate.viewBinding

class BestPriceFragment :
    BaseCatalogFragment(R.layout.fragment_best_price) {
    private val binding by viewBinding(FragmentBestPriceBinding::bind)
    private val args by navArgs<BestPriceFragmentArgs>()
    val viewModel by appViewModels<BestPriceViewModel>()

    override fun onViewReady() {
        viewModel.loadProfileData()
        // The profile and product loads are started independently, so either observer below may
        // fire first.
        viewModel.loadProductById(args.productId)
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        observe(viewModel.stateLiveData) {
            renderLoadableResult(binding.stateViewFlipper, it, false)

            it.doIfSuccess { productWithDetails ->
                    val product = productWithDetails.product
                    with(binding.content.headerProductInfo) {
                        textViewProductName.text = product.name
                        imageViewProductPhoto.load(product.primaryPhotoUrl)
                    }
                }
        }

        // Each successful profile emission overwrites the phone field, including anything the user
        // has already typed.
        observe(viewModel.profileLiveData) {
            it.doIfSuccess { profile ->
                    binding.content.editTextPhone.setText(profile.phoneNumber)
                }
        }

        observe(viewModel.closeEventLiveData) { result ->

            binding.content.buttonSend.bindResult(result)

            val loading: Boolean = result is Result2.Loading

            result.doIfSuccess {
                    val alertDialog = AlertDialogBuilder(binding.root.context)
                    with(alertDialog) {
                        setTitle(R.string.product_best_price_success_request_title)
                        setMessage(R.string.product_best_price_success_request_message)
                        setPositiveButton(
                            R.string.create_review_created_dialog_button
                        ) { _, _ -> }
                        // Tapping the button dismisses the dialog, so its empty handler still
                        // leads here and back to the product.
                        setOnDismissListener { returnToShop() }
                        show()
                    }
                }

            // A failure shows a snackbar, while the form stays open so the user can resend.
            if (!loading) {
                result.doIfFailure { showParsedErrorSnackbar(it) }
            }

        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitKeyboardInsetsWithPadding()

        // Retry reloads only the product; a failed profile load is not retried from here.
        binding.stateViewFlipper.setRetryMethod { viewModel.loadProductById(args.productId) }
        binding.toolbar.setNavigationOnClickListener { returnToShop() }

        with(binding.content) {

            textViewDiscountRules.setOnClickListener {
                viewModel.openDiscountRules()
            }

            buttonSend.setOnClickListener { createBestPrice() }

            editTextPhone.setOnImeAction(EditorInfo.IME_ACTION_DONE) { createBestPrice() }

        }

    }

    private fun createBestPrice() {
        with(binding.content) {
            // The input layouts themselves are passed, not their text, so the view model reads the
            // values.
            viewModel.createBestPrice(
                price = textInputLayoutPrice,
                link = textInputLayoutProductLink,
                phone = textInputLayoutPhone
            )

        }

    }

    /** Back to the product card the request was opened from. */
    private fun returnToShop() = viewModel.navigateBack()
}
