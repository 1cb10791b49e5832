/*
 * Shows one reward from the navigation arguments in a bottom sheet and lets the user activate it.
 * setupWithBundle fills the date range, title, optional text and optional link, and wires the
 * close, activate and more-info clicks. setupObservers starts the view model's navigation handling
 * and reacts to the activation state. That state drives the activate button, shows errors in a
 * snackbar, and on success posts a fragment result and navigates back.
 */
package ru.belmevo.profile.presentation.rewards.dialogs.activate

import profile.reward.ActivateRewardDialogFragmentArgs
import profile.reward.ActivateRewardViewModel
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.showParsedErrorSnackbarDefaults
import app.binding2.FragmentActivateRewardBinding
import by.kirich1409.viewbindingdelegate.dialogViewBinding

class ActivateRewardDialogFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_activate_reward) {

    @Inject
    lateinit var dateFormatter: ProfileDateFormatter

    private val viewModel by viewModels<ActivateRewardViewModel> { viewModelFactory }

    private val args: ActivateRewardDialogFragmentArgs by navArgs()

    private val binding by dialogViewBinding { FragmentActivateRewardBinding.bind(requireView()) }

    override fun setupViews() = Unit

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.activationState.observe { result ->
            binding.buttonActivate.bindResult(result)
            // Loading only updates the button through bindResult. The snackbar offset is the
            // sheet's root height plus twice the margin dimension, so a 600 px root and a 48 px
            // margin give 696 px.
            if (result !is Result2.Loading) {
                // The message is lifted above the dialog content
                if (result is Result2.Error) showParsedErrorSnackbarDefaults(
                    result.error,
                    binding.root.height + resources.getDimensionPixelSize(R.dimen.sm_ui_margin_16) * 2
                )
                else if (result is Result2.Success) {
                    // An empty bundle under this key is enough for a listener to learn that
                    // activation succeeded. It is posted before navigateBack closes the dialog.
                    setFragmentResult("request_key_reward_activated", Bundle.EMPTY)
                    viewModel.navigateBack()
                }
            }
        }
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.imageViewClose.setOnClickListener { dismiss() }

        // Activation sends the same reward object whose fields fill this sheet.
        binding.buttonActivate.setOnClickListener { viewModel.activate(args.reward) }

        with(args.reward) {
            binding.textViewDate.text = dateFormatter.formatDateRange(startDate, endDate)

            with(content) {
                binding.textViewTitle.text = title

                // This local shadows the content receiver and holds only its text field.
                val content = text

                // The text view is hidden when the text is null, empty or only whitespace, so a
                // blank paragraph takes no space.
                if (!content.isNullOrBlank()) {
                    binding.textViewText.isVisible = true

                    binding.textViewText.text = text
                } else {
                    binding.textViewText.isVisible = false
                }

                val link = link

                // The more-info button appears only for a non-blank link.
                if (link.isNullOrBlank()) {
                    binding.buttonMoreInfo.isVisible = false
                } else {
                    binding.buttonMoreInfo.isVisible = true

                    // Inside with(content), this is the content object rather than the link
                    // string, so navigateToUrl receives the whole content.
                    binding.buttonMoreInfo.setOnClickListener { viewModel.navigateToUrl(this) }
                }
            }
        }
    }
}
