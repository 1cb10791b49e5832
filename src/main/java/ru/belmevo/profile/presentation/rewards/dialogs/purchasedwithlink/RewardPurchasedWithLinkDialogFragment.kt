/*
 * Shows a purchased reward of the link type in a bottom sheet, with every value read from the
 * navigation arguments rather than from the passed bundle. setupWithBundle fills in the date
 * range, the title and the optional text, action button and more-info button, and sends each click
 * to the view model. An optional view is shown only when its value is present, and for strings
 * only when that value is also not blank.
 */
package ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import rewardlink.RewardPurchasedWithLinkDialogFragmentArgs
import rewardlink.RewardPurchasedWithLinkViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.profile.databinding.FragmentPurchasedWithLinkRewardTypeBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class RewardPurchasedWithLinkDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_purchased_with_link_reward_type) {

    /**
     * Set by injection and read in setupWithBundle, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dateFormatter: ProfileDateFormatter
    /**
     * Binds to requireView(), so it works only once the fragment's view exists.
     */
    private val binding by dialogViewBinding { FragmentPurchasedWithLinkRewardTypeBinding.bind(requireView()) }
    private val args by navArgs<RewardPurchasedWithLinkDialogFragmentArgs>()
    private val viewModel by viewModels<RewardPurchasedWithLinkViewModel> { viewModelFactory }

    override fun setupViews() {}

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        val reward = args.reward
        binding.textViewDate.text = dateFormatter.formatDateRange(reward.startDate, reward.endDate)
        val content = reward.content
        val rewardButton = content.button
        binding.textViewTitle.text = content.title
        // A blank text such as "  " becomes null here, so the view is hidden and no text is set on
        // it.
        val textContent = content.text?.takeIf { it.isNotBlank() }
        binding.textViewText.isVisible = textContent != null
        textContent?.let { binding.textViewText.text = it }
        // Any non-null button is shown, even one with a blank title, and its click hands that same
        // button object to the view model.
        binding.buttonAction.isVisible = rewardButton != null
        rewardButton?.let { button ->
            binding.buttonAction.text = button.title
            binding.buttonAction.setOnClickListener { viewModel.onActionButtonClick(button) }
        }
        val moreInfoContent = content.moreInfo?.takeIf { it.isNotBlank() }
        binding.buttonMoreInfo.isVisible = moreInfoContent != null
        moreInfoContent?.let {
            // The click passes the whole content, not just the more-info string.
            binding.buttonMoreInfo.setOnClickListener { viewModel.onMoreInfoClick(content) }
        }
        binding.imageViewClose.setOnClickListener { viewModel.openBackDialog() }
    }
}
