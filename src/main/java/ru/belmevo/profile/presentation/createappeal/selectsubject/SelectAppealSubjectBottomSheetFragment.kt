/*
 * Shows a list of appeal subjects in a bottom sheet and returns the tapped one to the caller. The
 * title, the current selection and the subjects come from navigation args and are pushed into the
 * injected adapter. A tap sets a fragment result and closes the sheet through the view model. Two
 * helpers adjust the chrome: one runs once before the first draw and reveals the toolbar when the
 * sheet spans the full display height, the other raises the app bar while the list is scrolled
 * away from its top.
 */
package ru.belmevo.profile.presentation.createappeal.selectsubject

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.appeal.subject.SelectAppealSubjectBottomSheetFragmentArgs
import app.appeal.subject.AppealSubjectBottomSheet as SelectAppealSubjectViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseBottomSheetDialogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.profile.databinding.FragmentAppealSubjectSelectionBottomSheetBinding
import app.theme.configureBottomSheet
import by.kirich1409.viewbindingdelegate.dialogViewBinding

internal class SelectAppealSubjectBottomSheetFragment : BaseBottomSheetDialogFragment(
    layoutRes = R.layout.fragment_appeal_subject_selection_bottom_sheet
) {

    @Inject
    lateinit var subjectAdapter: SubjectListAdapter

    private val args by navArgs<SelectAppealSubjectBottomSheetFragmentArgs>()
    /**
     * The binding wraps the fragment's own view, so it is only valid once that view exists.
     */
    private val binding by dialogViewBinding { fragment: BaseBottomSheetDialogFragment ->
        FragmentAppealSubjectSelectionBottomSheetBinding.bind(fragment.requireView())
    }
    private val viewModel by appViewModels<SelectAppealSubjectViewModel>()

    override fun setupObservers() {
        viewModel.navigateTo()
    }

    override fun setupViews() = Unit

    override fun setupWithBundle(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.apply {
                title = args.title
                setNavigationOnClickListener {
                    viewModel.navigateBack()
                }
            }
            // The runnable fires once, before the first draw, when layout is done and the root's
            // measured height can be compared.
            OneShotPreDrawListener.add(
                root,
                ToolbarRevealRunnable(root, this@SelectAppealSubjectBottomSheetFragment, binding)
            )
            subjectAdapter.apply {
                selectedSubjectId = args.selectedSubjectId
                // This must be set before the adapter is attached: each view holder copies the
                // listener when created, so later assignments do not reach existing rows.
                onSubjectClickListener = {
                    setFragmentResult(
                        "select_appeal_subject_request",
                        bundleOf("selected_subject_id" to it)
                    )
                    viewModel.navigateBack()
                }
                // A copy of the args array is submitted as the list.
                submitList(args.subjects.toList())
            }
            recyclerViewAppealSubjects.apply {
                adapter = subjectAdapter
                addOnScrollListener(AppBarElevationListener(binding))
            }
        }
    }

    /**
     * The dialog from the base class is cast to BottomSheetDialog so configureBottomSheet can be
     * applied to it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState).apply {
        (this as BottomSheetDialog).configureBottomSheet()
    }

    // Shows the toolbar and drops the top padding once the sheet fills the whole screen
    private class ToolbarRevealRunnable(
        private val layout: View,
        private val fragment: SelectAppealSubjectBottomSheetFragment,
        private val binding: FragmentAppealSubjectSelectionBottomSheetBinding
    ) : Runnable {

        override fun run() {
            // Matches only when the sheet's height equals the full display height in pixels; a
            // partly expanded sheet leaves the toolbar hidden and the padding untouched.
            if (layout.height == fragment.resources.displayMetrics.heightPixels) {
                binding.toolbar.isVisible = true
                binding.linearLayout.setPadding(
                    binding.linearLayout.paddingLeft,
                    0,
                    binding.linearLayout.paddingRight,
                    binding.linearLayout.paddingBottom
                )
            }
        }
    }

    private class AppBarElevationListener(
        private val binding: FragmentAppealSubjectSelectionBottomSheetBinding
    ) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val list = binding.recyclerViewAppealSubjects
            // Any offset above zero, for example 1 px after a small scroll, gives the app bar the
            // standard elevation; back at offset 0 it drops to 0 so the bar looks flat.
            binding.appBarLayout.elevation = if (list.computeVerticalScrollOffset() > 0) {
                list.resources.getDimensionPixelSize(R.dimen.design_appbar_elevation).toFloat()
            } else {
                0f
            }
        }
    }
}
