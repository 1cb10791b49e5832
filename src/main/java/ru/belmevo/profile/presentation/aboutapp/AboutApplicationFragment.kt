/*
 * Shows an app-info screen whose only loaded data is the version string. Once the view is ready it
 * asks the view model to load the version, and the observer writes it into the version text view.
 * The toolbar back arrow and three document buttons each forward to one view-model call. The root
 * view takes top-inset padding in onSetupLayout, while the bottom inset goes to the content layout
 * through applyBottomPadding.
 */
package ru.belmevo.profile.presentation.aboutapp

import aboutapp.AboutAppViewModel
import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import databinding.FragmentAboutAppBinding
import kz.belmevo.android.app.R
import app.result.Result2 as LoadResult
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import by.kirich1409.viewbindingdelegate.viewBinding

class AboutApplicationFragment : BaseFragment(R.layout.fragment_about_app) {

    private val binding by viewBinding(FragmentAboutAppBinding::bind)
    val viewModel by viewModels<AboutAppViewModel> { viewModelFactory }

    override val isNestedFragment: Boolean = true

    override val screenInfo: ScreenInfo = ScreenInfo(screenName = "AppInfo")

    override fun onViewReady() {
        // The request is started here, and its outcome arrives through appInfoLiveData, which is
        // observed in onBindViewModel.
        viewModel.loadAppVersion()
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // Only a Success changes the screen, so loading or error results leave the version
            // text as it was.
            observeLiveData(appInfoLiveData) { result ->
                if (result is LoadResult.Success) {
                    // result.value is substituted into the formatted version string resource.
                    binding.textViewVersion.text = getString(
                        R.string.about_application_version,
                        result.value
                    )
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            infoButtonUserAgreement.setOnClickListener {
                viewModel.openUserAgreement()
            }
            infoButtonPrivacyPolicy.setOnClickListener {
                viewModel.openPrivacyPolicy()
            }
            infoButtonOffer.setOnClickListener {
                viewModel.openOffer()
            }
        }
    }

    // Keeps the content above the bottom inset plus a fixed margin
    override fun applyBottomPadding(bottomInset: Int, view: View) {
        val linearLayoutContent = binding.linearLayoutContent
        // The margin and the inset are summed, so a 48 px inset with a 40 px dimension gives 88 px
        // of bottom padding.
        linearLayoutContent.updatePadding(
            bottom = linearLayoutContent.resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16) + bottomInset
        )
    }
}
