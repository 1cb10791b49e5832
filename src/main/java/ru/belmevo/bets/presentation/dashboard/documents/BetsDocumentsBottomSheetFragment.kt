package ru.belmevo.bets.presentation.dashboard.documents

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import bets2.BetsDocumentViewModel
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.bets.databinding.BetsFragmentDocumentsListBinding
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment

internal class BetsDocumentsBottomSheetFragment :
    BaseBottomSheetDialogFragment(R.layout.bets_fragment_documents_list) {

    private val binding by dialogViewBinding(BetsFragmentDocumentsListBinding::bind)

    private val viewModel by appViewModels<BetsDocumentViewModel>()

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            textViewRules.setOnClickListener { viewModel.onUserInformedAgreement() }
            textViewHowToPlay.setOnClickListener { dismiss() }
        }
    }

    override fun setupViews() = Unit

    override fun setupObservers() {
        with(viewModel) {
            navigateTo(viewModel = this)

            observe(document) { result ->
                val isLoading = result is Result2.Loading

                // isInvisible keeps the options' layout space, so the sheet does not resize while
                // the progress bar shows.
                binding.layoutDocumentOptions.isInvisible = isLoading
                binding.progressBarOptions.isVisible = isLoading

                if (!isLoading) {
                    when (result) {
                        is Result2.Failure -> {
                            // The anchor is the parent fragment's view because this sheet closes
                            // right after.
                            showParsedErrorSnackbar(throwable = result.error, anchorView = parentFragment?.view)
                            // The sheet closes on failure so the user is not left with empty
                            // options.
                            navigateBack()
                        }
                        is Result2.Success -> Unit
                    }
                }

                // Navigation to the document link happens only after a successful load. Loading
                // and failure never navigate.
                if (!isLoading && result is Result2.Success) navigate(outDestinations.forLink(result.value))
            }
        }
    }
}
