/*
 * Shows a paged list of questions about one product, with sort and report pickers in bottom
 * sheets. onSetupLayout wires the adapters, toolbars, header buttons and the sign-in result
 * listener. onViewReady asks the view model for questions about navArgs.product.id.
 * onBindViewModel observes the view model's LiveData to fill the list, the count, the sort label
 * and the dialogs. The lateinit adapters and signInResult must be assigned before these methods
 * touch them, or access throws UninitializedPropertyAccessException.
 */
package ru.belmevo.catalog.presentation.questions

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import app.auth.SignInResult
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import kz.belmevo.android.app.R
import app.result.Result2.Failure
import app.result.Result2.Loading
import app.result.Result2.Success
import ui.paging.PagingLoadStateAdapter
import questionsnav.ProductBigRowViewHolder
import questionsnav.QuestionsFragmentArgs
import app.binding4.BottomDialogBinding
import ru.belmevo.catalog.databinding.FragmentQuestionsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.questions.listing.adapters.QuestionListAdapter
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter
import ru.belmevo.catalog.presentation.reviews.listing.adapters.SortListAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.theme.addDividerDecoration
import app.theme.createBottomSheetDialog

class QuestionsFragment : BaseCatalogFragment(R.layout.fragment_questions) {

    val binding by viewBinding(FragmentQuestionsBinding::bind)
    private val navArgs by navArgs<QuestionsFragmentArgs>()
    val viewModel by appViewModels<QuestionsViewModel>()
    lateinit var questionListAdapter: QuestionListAdapter
    lateinit var sortListAdapter: SortListAdapter
    lateinit var reportListAdapter: ReportListAdapter
    lateinit var signInResult: SignInResult
    /**
     * Kept as one stored instance so that removeLoadStateListener below can find and remove it; a
     * fresh lambda each time would never match the registered one.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState -> viewModel.applyLoadState(loadState) }
    override val screenInfo: ScreenInfo = ScreenInfo("ProductFeedback", "13")
    val hasBackNavigation: Boolean = true

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        binding.recyclerViewQuestions.updatePadding(bottom = bottomPadding)
    }

    override fun onViewReady() {
        // No sort id is passed, so the first load uses whatever the view model's getQuestions does
        // without one.
        viewModel.getQuestions(navArgs.product.id)
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // The lifecycle overload of submitData ties collection of each PagingData to the
            // fragment's lifecycle.
            observeLiveData(pagedQuestions) { questionListAdapter.submitData(lifecycle, it) }
            observeLiveData(sendReportResult) { result ->
                renderLoadableResult(binding.stateViewFlipperQuestions, result, false)
                // The toolbar progress is hidden only on Success; Loading or Failure sets isGone
                // to false and shows it again.
                binding.toolbarLoading.isGone = result is Success
            }
            observeLiveData(sorts) { sorts ->
                sortListAdapter.submitList(sorts)
                // The label takes the first selected sort; if none is selected the text becomes
                // null and the label is cleared.
                binding.headerQuestions.textViewSort.text = sorts.firstOrNull { it.isSelected }?.name
            }
            // count is passed twice: once to pick the plural form (for example 1 versus 5) and
            // once as the format argument printed in the text.
            observeLiveData(totalCount) { count ->
                binding.headerQuestions.textViewQuestionsCount.text = resources.getQuantityString(
                    R.plurals.questions_count_pattern,
                    count,
                    count
                )
            }
            observeLiveData(loginRequiredEvent) {
                AlertDialogBuilder(requireContext()).apply {
                    setPositiveButton(R.string.dialog_button_authorization) { _, _ ->
                        viewModel.navigateToSignIn()
                    }
                    // The empty handler only lets the button close the dialog.
                    setNegativeButton(R.string.dialog_button_cancel) { _, _ -> }
                    setMessage(R.string.questions_authorization_dialog_body)
                }.show()
            }
            observeLiveData(askQuestionCommand) { askQuestionResult ->
                if (askQuestionResult !is Loading && askQuestionResult !is Failure && askQuestionResult is Success) {
                    AlertDialog.Builder(binding.root.context)
                        .setTitle(getString(R.string.question_report_success_title))
                        .setMessage(getString(R.string.question_report_success_description))
                        .setPositiveButton(R.string.question_report_success_label, null)
                        .show()
                }
                // A Failure shows its parsed error in a snackbar; Loading and Success show nothing
                // here.
                if (askQuestionResult !is Loading) {
                    if (askQuestionResult is Failure) {
                        showParsedErrorSnackbar(askQuestionResult.error)
                    }
                }
            }
        }
    }

    override fun onSetupLayout(bundle: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbarLoading.setNavigationOnClickListener { findNavController().popBackStack() }
            // Retry from the state view re-runs the failed paging load through the adapter.
            stateViewFlipperQuestions.setRetryMethod { questionListAdapter.retry() }
            questionListAdapter.apply {
                scrollStateRestorer = viewModel.scrollStateRestorer
                // Lets the user pick a report reason for the question in a bottom sheet
                onReportClicked = { questionId ->
                    val bottomDialogBinding = BottomDialogBinding.inflate(layoutInflater)
                    bottomDialogBinding.list.adapter = reportListAdapter
                    createBottomSheetDialog(bottomDialogBinding.root)
                        .apply {
                            show()
                            // The listener is set again for each sheet because reportListAdapter
                            // is shared; it captures this click's questionId, so the report goes
                            // to the question whose button was tapped.
                            reportListAdapter.onReportClickListener = { reason ->
                                viewModel.sendReport(
                                    questionId,
                                    reason
                                )
                                dismiss()
                            }
                        }
                }
                onPhotoClicked = { image, images ->
                    viewModel.openMediaViewer(image, images)
                }
                // Removing before adding keeps a single registration of the listener, even if
                // setup runs again for the same adapter.
                removeLoadStateListener(loadStateListener)
                addLoadStateListener(loadStateListener)
            }
            recyclerViewQuestions.apply {
                emptyView = binding.emptyViewQuestions
                // The footer adapter shows load state and a retry button for pages appended at the
                // end of the list.
                adapter =
                    questionListAdapter.withLoadStateFooter(PagingLoadStateAdapter { questionListAdapter.retry() })
                addDividerDecoration(R.drawable.view_card_divider)
                // With no item animator, list updates appear without item animations.
                itemAnimator = null
            }
            headerQuestions.apply {
                appBarLayout.addOnOffsetChangedListener(ProductBigRowViewHolder(this))
                // This toolbar goes up through the view model, while toolbarLoading above pops the
                // back stack directly.
                toolbar.setNavigationOnClickListener { viewModel.navigateUp() }
                buttonAskQuestion.setOnClickListener { viewModel.proceedToQuestionAsk(navArgs.product.id) }
                textViewSort.setOnClickListener { showSortDialog() }
            }
            // Continue asking a question once the user has signed in
            setFragmentResultListener(
                "success_sign_in_request_code",
                signInResult.createSignInResultListener { viewModel.proceedToQuestionAsk(navArgs.product.id) }
            )
            // The reasons come from a string array; the one the user taps is the reason string
            // passed to sendReport.
            reportListAdapter.submitList(resources.getStringArray(R.array.questions_report_reasons).toList())
        }
    }

    /**
     * Opens a bottom sheet listing the sorts from sortListAdapter.
     */
    private fun showSortDialog() {
        val bottomDialogBinding = BottomDialogBinding.inflate(layoutInflater)
        bottomDialogBinding.list.adapter = sortListAdapter
        val dialog = createBottomSheetDialog(bottomDialogBinding.root)
        dialog.show()
        // On a pick, the label is updated at once and a loading state is shown. The list is
        // cleared with empty PagingData so items in the old order do not stay on screen. Then
        // questions are fetched again with the chosen sort id, and the sheet is closed.
        sortListAdapter.onSortClickListener = { sort ->
            binding.headerQuestions.textViewSort.text = sort.name
            renderLoadableResult(binding.stateViewFlipperQuestions, Loading(Unit), false)
            questionListAdapter.submitData(lifecycle, PagingData.empty())
            viewModel.getQuestions(navArgs.product.id, sort.id)
            dialog.dismiss()
        }
    }
}
