/*
 * A camera screen that decodes barcodes and looks them up as products, and also accepts a typed
 * number. Each start requests camera permission: a grant sets up the decoder and starts continuous
 * scanning, and a denial shows an empty view whose button either asks again or opens settings. The
 * view model drives the rest through observed values: lookup results, helper visibility, torch
 * state and error messages. After a failed or empty lookup, and after any error message, the
 * scanner is resumed so scanning can go on.
 */
package ru.belmevo.catalog.presentation.barcode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputType
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission as RequestPermissionContract
import app.result.Result2
import app.theme.getColor
import app.theme.getDrawable
import app.theme.setOnImeAction
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.FragmentBarcodeScannerBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import scanner.ScanResultCallback

class BarcodeScannerFragment : BaseCatalogFragment(R.layout.fragment_barcode_scanner) {

    val binding: FragmentBarcodeScannerBinding by viewBinding(FragmentBarcodeScannerBinding::bind)
    internal val viewModel: BarcodeScannerViewModel by appViewModels()

    override val screenInfo: ScreenInfo by lazy { ScreenInfo("Camera", "13") }

    /**
     * Registered as a field initializer because launchers must be registered before the fragment
     * is started. Every permission answer, including repeat requests from onStart or the empty
     * view, goes through permissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermissionContract()) { granted -> permissionResult(granted) }

    override val isCustomBackEnabled: Boolean = true

    fun onSetupInsets() {}

    override fun onViewReady() {}

    override fun onBindViewModel() {
        navigate(viewModel)
        // The value is inverted: the helper overlay is visible only while helperShow is false.
        observe(viewModel.barcodeHelperShowStatus) { helperShow ->
            binding.contentBarcodeScannerHelper.root.isVisible = !helperShow
        }
        // The torch hardware only follows this observed value; the flash button and onDestroyView
        // change it through the view model rather than calling the scanner directly.
        observe(viewModel.torchOn) { torchOn ->
            with(binding.contentBarcodeScanner.barcodeScanner) {
                if (torchOn) setTorchOn()
                else setTorchOff()
            }
        }
        // One dialog is fetched here and reused, so every productsState emission updates the same
        // loading indicator.
        val loadableProgressDialog = getLoadableProgressDialog()
        // Getting product id by barcode
        observe(viewModel.productsState) { result ->
            loadableProgressDialog.applyLoadState(result)
            when (result) {
                is Result2.Loading -> {
                    // No op
                }

                is Result2.Failure -> {
                    showParsedErrorSnackbarDefaults(result.error)
                    // Scanning is resumed after the error so the user can try another code.
                    binding.contentBarcodeScanner.barcodeScanner.resume()
                }

                is Result2.Success -> {
                    val searchResult = result.value
                    val productsMeta = searchResult.productsMeta

                    // If product is found, link will be used to navigate
                    if (productsMeta.productRedirect) {
                        searchResult.product?.let { product ->
                            viewModel.openProduct(product)
                        }
                    } else {
                        // If there are more products, queryText will be used to navigate
                        if (productsMeta.count != 0) {
                            viewModel.openProductList(searchResult.query, productsMeta)
                        }

                        // If there are no products snackbar will be shown
                        else {
                            viewModel.sendAnalyticsEvent("barcode_not_found", viewModel.currentQueryText)
                            showErrorSnackbarDefaults(getString(R.string.barcode_scanner_product_not_found))
                            binding.contentBarcodeScanner.barcodeScanner.resume()
                        }
                    }
                }
            }
        }
        // The message is a string resource id, resolved here before display.
        observe(viewModel.errorMessage) { message ->
            showErrorSnackbarDefaults(getString(message))
            binding.contentBarcodeScanner.barcodeScanner.resume()
        }
    }

    private fun permissionResult(granted: Boolean) {
        // The denied view is shown exactly when permission is missing, so a later grant hides it
        // again.
        binding.emptyViewCameraDenied.isVisible = !granted
        if (granted) {
            viewModel.getBarcodeHelperShowStatus()
            // Only EAN-13 and Code 128 codes are decoded; a decoded code is looked up.
            with(binding.contentBarcodeScanner.barcodeScanner) {
                // Only EAN-13 and Code 128 are decoded; other formats are ignored by the decoder.
                barcodeView.decoderFactory = DefaultDecoderFactory(listOf(BarcodeFormat.EAN_13, BarcodeFormat.CODE_128))
                decodeContinuous(ScanResultCallback(this@BarcodeScannerFragment))
                resume()
            }
        }
    }

    override fun onSetupLayout(savedState: Bundle?) {
        with(binding) {
            constraintLayoutBarcode.fitTopInsetsWithPadding()

            contentBarcodeScannerHelper.viewHelperBackground.setOnClickListener { setBarcodeHelperStatusShown() }
            emptyViewCameraDenied.setEmptyButtonListener {
                // A false rationale flag here means the system will not show the prompt again, so
                // the app settings destination is opened instead of relaunching the request.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    val settingsCommand = viewModel.barcodeScannerInDestinations.settingsCommand
                    viewModel.navigate(settingsCommand)
                } else {
                    permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }

        with(binding) {
            frameLayoutClose.setOnClickListener {
                // Focus is cleared before leaving so the search field drops focus first.
                searchViewBarcode.editText.clearFocus()
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            // On devices without a flash the button is hidden with isInvisible, which keeps its
            // layout space.
            val hasFlash = requireActivity().applicationContext.packageManager
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            if (hasFlash) {
                frameLayoutFlash.setOnClickListener {
                    // The torch itself follows torchOn
                    val isTorchOn = viewModel.torchOn.value == true
                    // A null value counts as off, so the first tap turns the torch on; the icon's
                    // selected state mirrors the new value.
                    viewModel.mutableTorchOn.value = !isTorchOn
                    imageViewFlash.isSelected = !isTorchOn
                }
            } else {
                frameLayoutFlash.isInvisible = true
            }
        }

        setupSearchView()
    }

    private fun setupSearchView() {
        with(binding.searchViewBarcode) {
            background = getDrawable(R.drawable.bg_search_view_barcode, requireContext())
            val textColor = getColor(R.color.barcode_search_text, requireContext())
            editText.setTextColor(textColor)
            editText.setHintTextColor(textColor)
            // Tapping the search view, or focusing its field, resumes the scanner.
            setOnClickListener { binding.contentBarcodeScanner.barcodeScanner.resume() }
            editText.apply {
                setOnImeAction(EditorInfo.IME_ACTION_SEARCH) {
                    // Typed input goes through the same lookup as scans, so its result arrives via
                    // productsState.
                    viewModel.searchByBarcode(text.toString())
                }
                setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) binding.contentBarcodeScanner.barcodeScanner.resume()
                }
                // Only numeric input is offered for manual codes.
                inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
    }

    /**
     * The camera is paused and resumed with the fragment lifecycle so it is released while the
     * screen is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        binding.contentBarcodeScanner.barcodeScanner.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.contentBarcodeScanner.barcodeScanner.resume()
    }

    override fun onStart() {
        super.onStart()
        // Requesting on every start means returning from settings re-runs permissionResult and
        // sets up scanning once permission is granted.
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    fun setBarcodeHelperStatusShown() {
        viewModel.setBarcodeHelperStatusShown()
    }

    override fun onDestroyView() {
        // A torch left on is flipped off in the shared view model, so a recreated view does not
        // start with the torch lit.
        if (viewModel.torchOn.value == true) {
            val mutableTorchOn = viewModel.mutableTorchOn
            val old = mutableTorchOn.value
            if (old != null) {
                mutableTorchOn.value = !old
            }
        }
        // Waits for the camera to close before super.onDestroyView releases the view.
        binding.contentBarcodeScanner.barcodeScanner.barcodeView.pauseAndWait()
        super.onDestroyView()
    }
}
