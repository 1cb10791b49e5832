/*
 * Shows a purchased reward of the text type in a bottom sheet, built only from the navigation
 * arguments. It binds the title, the optional text and the optional more-info button, and sends
 * each click to the view model. Unlike the link dialog, it binds no date and no action button.
 */
package ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import kz.belmevo.android.app.R
import app.reward.RewardPurchasedWithTextDialogFragmentArgs
import app.reward.RewardPurchasedWithTextDialogFragment2 as RewardPurchasedWithTextViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.profile.databinding.FragmentPurchasedWithTextRewardTypeBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class RewardPurchasedWithTextDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_purchased_with_text_reward_type) {

    /**
     * Binds to requireView(), so it works only once the fragment's view exists.
     */
    private val binding by dialogViewBinding { FragmentPurchasedWithTextRewardTypeBinding.bind(requireView()) }
    private val args by navArgs<RewardPurchasedWithTextDialogFragmentArgs>()
    private val viewModel by viewModels<RewardPurchasedWithTextViewModel> { viewModelFactory }

    override fun setupViews() {}

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupWithBundle(bundle: Bundle?) {
        val content = args.reward.content
        binding.textViewTitle.text = content.title
        // A blank or null text hides the view, and no text is set on it.
        val contentText = content.text?.takeIf { it.isNotBlank() }
        binding.textViewText.isVisible = contentText != null
        contentText?.let { binding.textViewText.text = it }
        val moreInfoContent = content.moreInfo?.takeIf { it.isNotBlank() }
        binding.buttonMoreInfo.isVisible = moreInfoContent != null
        moreInfoContent?.let {
            // The listener hands the view model the whole content object rather than the more-info
            // string.
            binding.buttonMoreInfo.setOnClickListener { viewModel.onMoreInfoClick(content) }
        }
        // The close icon calls openBackDialog on the view model and does not dismiss the dialog
        // itself.
        binding.imageViewClose.setOnClickListener { viewModel.openBackDialog() }
    }
}
