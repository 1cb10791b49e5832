/*
 * A bottom sheet that forwards taps on the rules and how-to-play links to the view model, then
 * reacts to its document result. While the document loads, the options are hidden and a progress
 * bar shows. A failure shows an error snackbar and navigates back. A success navigates to the
 * document screen built from the loaded value.
 */
package ru.belmevo.bets.presentation.dashboard.documents

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import bets2.BetsDocumentViewModel
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.bets.databinding.BetsFragmentDocumentsListBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding

internal class BetsDocumentsBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bets_fragment_documents_list) {

    private val binding by viewBinding(BetsFragmentDocumentsListBinding::bind)

    private val viewModel by appViewModels<BetsDocumentViewModel>()

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            textViewRules.setOnClickListener { viewModel.onUserInformedAgreement() }
            textViewHowToPlay.setOnClickListener { viewModel.onHowToPlay() }
        }
    }

    override fun setupViews() = Unit

    override fun setupObservers() {
        with(viewModel) {
            navigateTo()

            document.observe { result ->
                val isLoading = result is Result2.Loading

                // isInvisible hides the options but keeps their space, so the sheet keeps its size
                // while the progress bar shows.
                binding.layoutDocumentOptions.isInvisible = isLoading
                binding.progressBarOptions.isVisible = isLoading

                if (!isLoading) {
                    when (result) {
                        is Result2.Failure -> {
                            // The error goes on the parent fragment's view rather than this
                            // sheet's, because the sheet navigates back right after. If there is
                            // no parent, null is passed.
                            snackbarProvider.showLimited(parentFragment?.view, result.error.message, null, 0, R.attr.smUiErrorSnackbarBackgroundColor) {}
                            navigateBack()
                        }
                        is Result2.Success -> Unit
                        else -> Unit
                    }
                }

                // Only a finished Success reaches this navigation; Loading and Failure never do.
                if (!isLoading && result is Result2.Success) navigate(outDestinations.createDocumentScreen(result.value))
            }
        }
    }
}
