/*
 * Shows a barcode image for the barcode string passed in the navigation arguments. The view model
 * is asked for the bitmap once the view is ready, and again on retry. Its LiveData result drives
 * the loading, error and content states. While the screen is resumed, window brightness is forced
 * to full, and the previous level is kept in the view model.
 */
package ru.belmevo.catalog.presentation.product.productbarcode

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import screen.tracking.ScreenInfo
import o40.ProductBarcodeArgs
import o40.ProductBarcodeViewModel
import app.binding4.FragmentProductBarcodeBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.ui.snackbar.BrightnessHelper
import app.result.Result2

class ProductBarcodeFragment :
    BaseCatalogFragment(R.layout.fragment_product_barcode) {

    override val isCustomBackEnabled = true

    val viewModel by appViewModels<ProductBarcodeViewModel>()

    private val navArgs by navArgs<ProductBarcodeArgs>()

    @Inject
    lateinit var brightnessHelper: BrightnessHelper

    private val binding by viewBinding(FragmentProductBarcodeBinding::bind)

    override val screenInfo by lazy { ScreenInfo("ProductBarcode") }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Each emission goes to the state flipper first. The title and description are shown only
        // for a success, and are hidden while loading or on error.
        observeLiveData(viewModel.barcodeLiveData) { loadableResult ->
            renderLoadableResult(binding.stateViewFlipper, loadableResult, false)
            val isSuccess = loadableResult is Result2.Success
            binding.textViewTitle.isVisible = isSuccess
            binding.textViewDescription.isVisible = isSuccess
            if (loadableResult is Result2.Success) {
                val barcodeBitmap = loadableResult.value
                binding.content.run {
                    imageViewBarcode.setImageBitmap(barcodeBitmap)
                    // The text under the image comes from the navigation argument, not from the
                    // loaded result.
                    textViewBarcode.text = navArgs.barcode
                }
            }
        }
    }

    override fun onViewReady() {
        // Starts the first load. The retry handler below repeats the same request with the same
        // argument.
        viewModel.getBarcode(navArgs.barcode)
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.stateViewFlipper.setRetryMethod {
            viewModel.getBarcode(navArgs.barcode)
        }
        // The toolbar's back arrow uses the activity's normal back handling.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
    }

    // Remember the current brightness and keep the screen at full brightness while the barcode is shown
    override fun onResume() {
        super.onResume()
        // The previous level is captured on every resume, before it is overwritten, so that
        // onPause can put it back.
        viewModel.savedBrightness = brightnessHelper.getWindowBrightness(requireActivity())
        brightnessHelper.setWindowBrightness(requireActivity(), 1.0f)
    }

    override fun onPause() {
        // Puts back the level captured in onResume, undoing the full brightness when the screen is
        // left.
        brightnessHelper.setWindowBrightness(requireActivity(), viewModel.savedBrightness)
        super.onPause()
    }
}
