/*
 * Shows a bottom sheet that turns a requested address into a document URL and then navigates on.
 * Setup starts a load that runs the conversion use case with the navigation arguments and
 * publishes into resultsView, and retry repeats that load. The observer shows loading or failure
 * states, then routes a success to a dialog or full-screen document.
 */
package ru.belmevo.documents.presentation.documentfromid

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import document.ActionDocumentFromIdFragmentToDocumentDialogFragment
import document.ActionDocumentFromIdFragmentToDocumentFragment
import document.DocumentFromIdFragmentArgs
import document.DocumentFromIdViewModel
import kz.belmevo.android.app.R
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.documents.databinding.FragmentDocumentFromIdBinding
import ru.belmevo.documents.domain.ConvertFromRequestToDocumentUrlUseCase
import app.theme.getColor
import by.kirich1409.viewbindingdelegate.viewBinding

class DocumentFromIdFragment :
    BaseBottomSheetDialogFragment(R.layout.fragment_document_from_id) {

    private val binding: FragmentDocumentFromIdBinding by viewBinding(FragmentDocumentFromIdBinding::bind)

    private val viewModel: DocumentFromIdViewModel by appViewModels()

    private val navArgs by navArgs<DocumentFromIdFragmentArgs>()
    /**
     * Resolved lazily because requireContext only works once the fragment is attached.
     */
    private val transparentColor by lazy { requireContext().getColor(android.R.color.transparent) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the no-elevation bottom sheet theme; setStyle must run before the dialog is
        // created, hence onCreate.
        setStyle(STYLE_NORMAL, R.style.SmUiBottomSheetDialogTheme_NoElevation)
    }

    override fun setupWithBundle(bundle: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        // Retry rebuilds the same Params from navArgs as setupViews, so a failed load repeats with
        // identical input.
        binding.stateViewFlipper.setRetryMethod {
            viewModel.launchLoadData(
                viewModel.resultsView,
                ConvertFromRequestToDocumentUrlUseCase
                    .Params(request = navArgs.url, isDialog = navArgs.isDialog)
                    .let { viewModel.convertFromRequestToDocumentUrlUseCase.executeFlow(it) }
            )
        }
        binding.imageViewClose.setOnClickListener { dismiss() }
    }

    override fun setupViews() {
        viewModel.launchLoadData(
            viewModel.resultsView,
            ConvertFromRequestToDocumentUrlUseCase.Params(navArgs.url, navArgs.isDialog)
                .let { viewModel.convertFromRequestToDocumentUrlUseCase.executeFlow(it) }
        )
    }

    override fun setupObservers() {
        viewModel.navigateTo()
        viewModel.resultsView.observe { result ->
            val isSuccess = result is Result2.Success
            val isLoading = result is Result2.Loading
            // The flipper covers the sheet for loading and failure and hides on success, because
            // success only leads to navigation.
            binding.stateViewFlipper.isVisible = !isSuccess
            if (!isSuccess) binding.stateViewFlipper.showLoadableResult(result)
            // While loading, the background turns transparent and the toolbar hides; null falls
            // back to the layout's own tint.
            binding.root.backgroundTintList = if (isLoading) ColorStateList.valueOf(transparentColor) else null
            binding.toolbar.isVisible = !isLoading
            // Only a success result continues past this point.
            if (isLoading || result is Result2.Failure || !isSuccess) return@observe
            (result as Result2.Success).value.let { (url, isDialog) ->
                val destination = if (isDialog) {
                    // The success value destructures into url and isDialog; true opens a dialog,
                    // false opens a full screen with the bottom menu shown.
                    ActionDocumentFromIdFragmentToDocumentDialogFragment(
                        url = url
                    )
                } else {
                    ActionDocumentFromIdFragmentToDocumentFragment(
                        url = url,
                        showBottomMenu = true
                    )
                }
                // Navigation is passed to the view model as a command rather than performed by the
                // fragment itself.
                viewModel.navigate(NavigationCommand.To(destination))
            }
        }
    }
}
