/*
 * Runs a continuous parking-code QR scan and wires the scanner view to
 * ParkingCodeScannerViewModel. Every start asks for camera permission. The flashlight LiveData
 * drives the torch, a rejected code shows a snackbar and resumes scanning, and a found order opens
 * a dialog with the shop address. The lifecycle hooks pause and resume the scanner with the
 * fragment. Tearing down the view switches a lit flashlight off before decoding stops.
 */
package ru.belmevo.ordering.presentation.parkingcodescanner

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isInvisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import kz.belmevo.android.app.R
import ordering.parkingcodescanner.ParkingCodeBarcodeCallback
import ordering.parkingcodescanner.ParkingCodeDismissListener
import ordering.parkingcodescanner.ParkingCodeTorchListener
import ordering.parkingcodescanner.ParkingCodeScannerFragmentArgs
import ordering.parkingcodescanner.ParkingCodeScannerViewModel
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.showErrorSnackbarDefaults
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.ordering.databinding.FragmentParkingCodeScannerBinding
import ru.belmevo.ordering.presentation.base.BaseOrderingFragment
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class ParkingCodeScannerFragment : BaseOrderingFragment(R.layout.fragment_parking_code_scanner) {
    internal val binding by viewBinding(FragmentParkingCodeScannerBinding::bind)

    internal val viewModel: ParkingCodeScannerViewModel by appViewModels()
    internal val args: ParkingCodeScannerFragmentArgs by navArgs()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Camera")
    }

    /**
     * Only a grant does anything here: it resets the flashlight state to off. A denial leaves the
     * state untouched.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) viewModel.setFlashlightEnabled(isEnabled = false)
        }

    override val isCustomBackEnabled: Boolean = true

    override fun onViewReady() = Unit

    override fun onBindViewModel(): Unit = with(viewModel) {
        navigate(this)

        observeLiveData(flashlightEnabled) { isEnabled ->
            with(binding.contentQrScanner.qrScanner) {
                if (isEnabled) {
                    setTorchOn()
                } else {
                    setTorchOff()
                }
            }
        }
        // The scanner is resumed after the message so the user can aim at another code straight
        // away.
        observeLiveData(incorrectCodeMessage) { messageId ->
            showErrorSnackbarDefaults(message = getString(messageId))
            binding.contentQrScanner.qrScanner.resume()
        }
        // The positive button only dismisses the dialog, so closing it either way ends in
        // ParkingCodeDismissListener.
        observeLiveData(orderFound) { order ->
            AlertDialogBuilder(binding.root.context).apply {
                setMessage(
                    getString(R.string.parking_code_incorrect_shop_id) +
                        order.deliveryInfo.intPickup?.shopAddress,
                )
            }
                .setPositiveButton(R.string.parking_code_incorrect_success_label) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener(ParkingCodeDismissListener(this@ParkingCodeScannerFragment))
                .show()
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            constraintLayoutQr.fitTopInsetsWithPadding()
            // Each decoded frame goes to the callback, which checks the code against the order's shop.
            contentQrScanner.qrScanner.decodeContinuous(ParkingCodeBarcodeCallback(this@ParkingCodeScannerFragment))
            // The flash button's icon follows the torch.
            contentQrScanner.qrScanner.setTorchListener(ParkingCodeTorchListener(this@ParkingCodeScannerFragment))

            emptyViewCameraDenied.setEmptyButtonListener {
                // A false rationale flag after the request made in onStart means the system will
                // not prompt again. The only remaining route is the app's settings screen,
                // otherwise the request is simply repeated.
                if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    viewModel.openAppPermissionSettings()
                } else {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
        with(binding) {
            frameLayoutClose.setOnClickListener {
                findNavController().popBackStack()
            }
            frameLayoutFlash.run {
                // Without a camera flash the button is made invisible rather than gone, so it
                // still keeps its space in the layout.
                if (requireActivity().applicationContext.packageManager.hasSystemFeature(
                        PackageManager.FEATURE_CAMERA_FLASH,
                    )
                ) {
                    setOnClickListener {
                        // A null state counts as on, so the first tap with no value yet sets
                        // false. For example, value null gives !true, which is false.
                        viewModel.setFlashlightEnabled(
                            isEnabled = !(viewModel.flashlightEnabled.value ?: true),
                        )
                    }
                } else isInvisible = true
            }
        }
    }

    override fun onDestroyView() {
        // The LiveData is flipped straight back to false so the torch state does not stay on once
        // this view is gone.
        if (viewModel.flashlightEnabled.value == true) {
            viewModel.flashlightEnabledLiveData.run {
                val flashlightEnabled = value
                if (flashlightEnabled != null) value = flashlightEnabled.not()
            }
        }
        binding.contentQrScanner.qrScanner.barcodeView.stopDecoding()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pausing releases the camera while the fragment is not in the foreground, and onResume
        // reopens it.
        binding.contentQrScanner.qrScanner.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.contentQrScanner.qrScanner.resume()
    }

    override fun onStart() {
        super.onStart()
        // When permission is already held, the launcher reports a grant without a prompt, so each
        // start also resets the flashlight to off.
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }
}
