/*
 * A bottom sheet that shows a bonus banner from remote config and lets the user request a card
 * check through ProfileViewModel. setupWithBundle fills the banner views and wires the close and
 * action buttons. setupViews reports that the banner appeared. setupObservers ties the view model
 * state to the action button's loader, passes a success value to checkWelsarixState, and shows a
 * failure as a snackbar lifted above the button.
 */
package ru.belmevo.main.presentation.bannerbonuses

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.profile6.ProfileViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.data.remoteconfig.MainRemoteConfigManager
import ru.belmevo.main.databinding.FragmentBannerBonusesBottomSheetBinding

class BannerBonusesBottomSheetFragment : BaseBottomSheetDialogFragment(R.layout.fragment_banner_bonuses_bottom_sheet) {

    private val binding: FragmentBannerBonusesBottomSheetBinding by viewBinding(FragmentBannerBonusesBottomSheetBinding::bind)

    /**
     * This must be injected before setupWithBundle runs, because it is read there without a check.
     */
    @Inject
    lateinit var remoteConfigManager: MainRemoteConfigManager

    private val viewModel: ProfileViewModel by appViewModels()

    override fun setupViews() {
        // Called from setupViews, so the appearance is tracked each time the views are set up.
        viewModel.trackBannerAppear()
    }

    override fun setupObservers() {
        with(viewModel) {
            // Подписываемся на навигацию
            navigateTo()

            // Подписываемся на стэйт
            state.observe { result ->
                // Привязываем стейт лоадер к кнопке
                binding.buttonGet.bindResult(result)

                // A Loading result only drives the button loader through bindResult.
                if (result !is Result.Loading) {
                    when (result) {
                        is Result.Success -> {
                            checkWelsarixState(result.value)
                        }
                        is Result.Failure -> {
                            binding.buttonGet.run {
                                // The snackbar is lifted by the button height plus its bottom
                                // margin, for example 48 + 16 = 64 px. The margin counts as 0 when
                                // the layout params carry no margins.
                                showParsedErrorSnackbarDefaults(
                                    error = result.error,
                                    anchorViewHeightShift = height + ((layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
                                )
                            }
                        }
                        is Result.Loading -> Unit
                    }
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        with(binding) {
            imageViewClose.setOnClickListener { dismiss() }

            // When bannerBonuses is null, the image and texts keep their layout defaults, but both
            // click listeners are still set.
            remoteConfigManager.getConfiguration().bannerBonuses?.let { bannerBonuses ->
                imageViewBanner.load(bannerBonuses.image)

                textViewTitle.run {
                    // A null or empty title hides the view, and the same rule applies to the text
                    // below.
                    visibility = if (bannerBonuses.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = bannerBonuses.title
                }

                textViewText.run {
                    visibility = if (bannerBonuses.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    text = bannerBonuses.text
                }
            }

            // The click only starts the check, and its progress and result arrive through the
            // state observer.
            buttonGet.setOnClickListener { viewModel.checkRoyalClubCard() }
        }
    }
}
