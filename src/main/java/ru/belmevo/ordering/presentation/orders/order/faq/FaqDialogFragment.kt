/*
 * Shows the FAQ for one order in a bottom sheet, loading it through the view model with the order
 * number from the navigation arguments. Each loading, failure or success result from the view
 * model's faq stream is passed to the state flipper. On success the question list is fed to the
 * adapter, and a support card with a button appears only when the button text and deeplink are
 * both non-blank. Question taps, button taps and retries are all handed back to the view model.
 */
package ru.belmevo.ordering.presentation.orders.order.faq

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentFaqDialogBinding
import app.result.Result2 as Result
import app.theme.addDividerDecoration
import faq.FaqDialogFragmentArgs
import faq.FaqViewModel
import faq2.FaqAdapter
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding

internal class FaqDialogFragment : BaseBottomSheetDialogFragment(R.layout.fragment_faq_dialog) {

    private val binding by viewBinding(FragmentFaqDialogBinding::bind)
    private val viewModel by appViewModels<FaqViewModel>()
    private val args by navArgs<FaqDialogFragmentArgs>()

    @Inject
    lateinit var faqAdapter: FaqAdapter

    override fun setupViews() {
        viewModel.loadFaq(args.orderNumber)
    }

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()
            faq.observe { result ->
                binding.stateViewFlipper.showLoadableResult(result)
                // Hides the card for loading and failure results; the success branch then decides
                // again from the button data.
                binding.contentFaq.cardViewAnyFaq.isVisible = result is Result.Success

                when (result) {
                    is Result.Failure,
                    is Result.Loading -> Unit

                    is Result.Success -> with(binding.contentFaq) {
                        val data = result.value
                        faqAdapter.submitList(data.questionList)
                        // Passes 1 when the support card will be shown and 0 when it is hidden,
                        // using the same blank checks as the visibility rule below.
                        recyclerViewFaq.addDividerDecoration(
                            skipEdgeEnd = if (data.buttonName.isBlank() || data.buttonDeeplink.isBlank()) 0 else 1
                        )
                        // The support card is shown only when both the button text and its link are present
                        cardViewAnyFaq.isVisible =
                            data.buttonName.isBlank().not() && data.buttonDeeplink.isBlank().not()
                        buttonSupport.text = data.buttonName
                        // The listener is replaced on every success result, so a tap opens the
                        // deeplink from the most recent data.
                        buttonSupport.setOnClickListener { viewModel.openDeepLink(data.buttonDeeplink) }
                    }
                }
            }
        }
    }

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            imageViewClose.setOnClickListener { dismiss() }
            // Retry reloads with the same order number from the arguments.
            stateViewFlipper.setRetryMethod { viewModel.loadFaq(args.orderNumber) }
            contentFaq.recyclerViewFaq.adapter = faqAdapter
            faqAdapter.onItemClick = { viewModel.openUrl(it.url) }
            stateViewFlipper.hideAnimation()
        }
    }
}
