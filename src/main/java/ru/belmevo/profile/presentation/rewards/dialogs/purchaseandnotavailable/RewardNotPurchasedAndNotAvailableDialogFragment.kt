/*
 * Shows a reward that the user has neither purchased nor can get, as a read-only bottom sheet. It
 * has no activation: the view model is used only to navigate to a URL, to the about-rewards
 * destination or through its own navigateTo handling. setupWithBundle fills the date range, title,
 * optional text and link from the navigation arguments and wires the buttons.
 */
package ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import rewards2.RewardNotPurchasedAndNotAvailableDialogFragmentArgs as RewardDialogArgs
import rewards2.RewardRouter
import profile.ProfileDateFormatter
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import app.binding2.FragmentRewardNotPurchaseAndNotAvailableBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class RewardNotPurchasedAndNotAvailableDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_reward_not_purchase_and_not_available) {

    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    private val viewModel by viewModels<RewardRouter> { viewModelFactory }

    private val args: RewardDialogArgs by navArgs()

    private val binding by dialogViewBinding { FragmentRewardNotPurchaseAndNotAvailableBinding.bind(requireView()) }

    override fun setupViews() = Unit

    /**
     * No result state is observed here, only navigation.
     */
    override fun setupObservers() = viewModel.navigateTo()

    override fun setupWithBundle(bundle: Bundle?) {
        with(args.reward) {
            binding.textViewDate.text = dateFormatter.formatDateRange(startDate, endDate)
            // The target comes from the separate aboutRewards argument, not from the reward
            // itself.
            binding.buttonHowToGetRewards.setOnClickListener { viewModel.navigateToReward(args.aboutRewards) }

            with(content) {
                binding.textViewTitle.text = title

                val content = text

                // The text view is hidden when the text is null, empty or only whitespace.
                if (!content.isNullOrBlank()) {
                    binding.textViewText.isVisible = true

                    binding.textViewText.text = text
                } else {
                    binding.textViewText.isVisible = false
                }

                val link = link

                // The more-info button is shown only for a non-blank link.
                if (link.isNullOrBlank()) {
                    binding.buttonMoreInfo.isVisible = false
                } else {
                    binding.buttonMoreInfo.isVisible = true

                    // Here this is the content object, not the link string, so navigateToUrl
                    // receives the whole content.
                    binding.buttonMoreInfo.setOnClickListener { viewModel.navigateToUrl(this) }
                }
            }
        }

        // Close only dismisses the sheet and posts no fragment result.
        binding.imageViewClose.setOnClickListener { dismiss() }
    }
}
