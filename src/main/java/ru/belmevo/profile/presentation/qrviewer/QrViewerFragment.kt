/*
 * Shows a QR code on a full-brightness screen whose background takes the bonus level color. When
 * the navigation arguments carry QR text, that text is rendered directly. Otherwise bonus short
 * info is loaded from the API, the view model maps it to a QR string and level code, and that
 * string is rendered. Both the view model's bitmap LiveData and the refresh plugin's callback put
 * a bitmap into qrImage and move stateFlipper off its loading view. The resolved level color is
 * saved in profile preferences, so a later opening without a color argument reuses it.
 */
package ru.belmevo.profile.presentation.qrviewer

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding2.QrToolbarBinding as FragmentQrViewerBinding
import profile.BonusProgramHelper
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import screen.tracking.ScreenInfo
import app.ui.qr.QrViewerFragmentArgs
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.profile.domain.GetBonusShortInfoFromApiUseCase
import app.theme.getColorFromAttr
import app.ui.snackbar.BrightnessHelper
import app.result.Result2 as Result

internal class QrViewerFragment : BaseFragment(R.layout.fragment_qr_viewer) {
    /**
     * The view model is scoped to this fragment's own viewModelStore and is built by the factory
     * from the base class.
     */
    private val viewModel: QrViewerViewModel by createViewModelLazy(
        QrViewerViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )
    private val args: QrViewerFragmentArgs by navArgs()

    @Inject
    lateinit var bonusProgramHelper: BonusProgramHelper

    @Inject
    lateinit var brightnessHelper: BrightnessHelper

    private val binding by viewBinding(FragmentQrViewerBinding::bind)

    override val isCustomBackEnabled = true

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "ProfileQR",
            deepLink = "exampleapp://profile.example/virtual_card"
        )
    }

    /**
     * Each club card the plugin delivers replaces the QR image, and a success is rendered so
     * stateFlipper leaves its loading view. The view lambda reads binding only when the plugin
     * calls it.
     */
    private val qrRefreshPlugin: QrRefreshPlugin by lazy {
        QrRefreshPlugin(
            this,
            { clubCard ->
                binding.qrImage.setImageBitmap(clubCard.bitmap)
                renderLoadableResult(binding.stateFlipper, Result.success(Unit), false)
            },
            { binding.qrRefreshView }
        )
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(qrRefreshPlugin)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // The refresh view is hidden only while loading. Loading and failure are shown by
            // stateFlipper here, but success is not, so the flipper stays on loading until the
            // qrBitmap observer renders the finished bitmap.
            observeLiveData(bonusLevelState) { result ->
                binding.qrRefreshView.isGone = result is Result.Loading

                if (result !is Result.Success) {
                    renderLoadableResult(binding.stateFlipper, result, false)
                }

                if (result is Result.Loading || result is Result.Failure) return@observeLiveData
                if (result !is Result.Success) return@observeLiveData

                val (qrText, bonusLevelCode) = result.value

                viewModel.generateQrCode(qrText)

                // The level code supplies a theme attribute, which is resolved against the current
                // context into a concrete ARGB color.
                val bonusLevelBgColor = getColorFromAttr(bonusLevelCode.primaryColor, binding.root.context)

                // The color is saved as a decimal Int string, so 0xFF112233 becomes "-15654349",
                // which updateBackground parses back with toIntOrNull.
                bonusProgramHelper.profilePreferencesHolder.profilePreferencesStorage.regularStorage
                    .edit()
                    .putString("profile_bonus_program_color_string", bonusLevelBgColor.toString())
                    .apply()

                updateBackground(bonusLevelBgColor)
            }

            observeLiveData(qrBitmap) { result ->
                renderLoadableResult(binding.stateFlipper, result, false)
                if (result is Result.Loading || result is Result.Failure) return@observeLiveData
                if (result !is Result.Success) return@observeLiveData

                binding.qrImage.setImageBitmap(result.value)
            }
        }
    }

    override fun onViewReady() {
        with(viewModel) {
            // Loading is posted before either path, so the flipper shows the loading layout until
            // a bitmap arrives.
            qrBitmapState.postValue(Result.loading())
            // Non-empty QR text from the arguments skips the API. An empty string triggers loading
            // bonus info, and its observer then generates the code.
            if (args.qrText.isNotEmpty()) {
                generateQrCode(args.qrText)
            } else launchLoadData(
                liveData = bonusShortInfoState,
                domainFlow = getBonusShortInfoFromApiUseCase.executeFlow(GetBonusShortInfoFromApiUseCase.Params(), null)
            )
        }

        // No color is passed, so the fallback chain picks the argument, the stored value or the
        // theme color. The bonus observer repaints later with the level color.
        updateBackground()
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.stateFlipper.setLoadingView(R.layout.view_qr_viewer_loading)
        // The refresh view starts visible only when QR text was passed in the arguments.
        binding.qrRefreshView.isGone = args.qrText.isEmpty()
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun updateBackground(color: Int? = null) {
        // Precedence is an explicit color, then args.bgColor if it parses as an Int, then the
        // stored preference string, and finally the theme's colorPrimary.
        @ColorInt val backgroundColor: Int = color
            ?: args.bgColor.toIntOrNull()
            ?: bonusProgramHelper.profilePreferencesHolder.profilePreferencesStorage.regularStorage.getString("profile_bonus_program_color_string", null)?.toIntOrNull()
            ?: getColorFromAttr(
                colorAttr = android.R.attr.colorPrimary,
                context = binding.root.context
            )
        binding.root.setBackgroundColor(backgroundColor)
        binding.toolbar.setBackgroundColor(backgroundColor)
    }

    override fun onPause() {
        // Restores the brightness saved in onResume before the screen goes to the background.
        brightnessHelper.setWindowBrightness(requireActivity(), viewModel.brightness)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Save the current screen brightness and switch to full brightness
        viewModel.brightness = brightnessHelper.getWindowBrightness(requireActivity())
        // This must follow the read above. Otherwise 1f would be saved, and onPause would leave
        // the window at full brightness.
        brightnessHelper.setWindowBrightness(requireActivity(), 1f)
    }
}
