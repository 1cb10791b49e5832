/*
 * Shows a paged list of guides. The injected adapter receives paging data from the view model, and
 * its load states are passed back to the view model through one stored listener. A separate
 * navigation event stream is rendered into the state flipper, whose retry reloads the whole list.
 * The footer's retry only repeats the failed page load.
 */
package ru.belmevo.catalog.presentation.guidelist

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import app.theme.addSectionDecoration
import guide.list.GuideListAdapter
import guide.list.GuideListViewModel
import javax.inject.Inject
import kz.belmevo.android.app.R
import ui.paging.PagingLoadStateAdapter
import ru.belmevo.catalog.databinding.FragmentGuideListBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

internal class GuideListFragment :
    BaseCatalogFragment(
        R.layout.fragment_guide_list
    ) {
    val binding by viewBinding(FragmentGuideListBinding::bind)
    val viewModel by appViewModels<GuideListViewModel>()
    val hasToolbar: Boolean = true
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Guide",
            deepLink = "shopapp://guides"
        )
    }
    @Inject
    lateinit var guidesAdapter: GuideListAdapter

    /**
     * Kept in a field so the same instance can be removed and re-added.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { state ->
        viewModel.applyLoadState(state)
    }

    override fun applyBottomPadding(bottomInset: Int, view: View) {
        with(binding) {
            // The inset is added to the padding already set, not put in its place.
            recyclerView.updatePadding(bottom = recyclerView.paddingBottom + bottomInset)
        }
    }

    override fun onViewReady() {
        viewModel.loadGuideList()
    }

    override fun onBindViewModel() {
        navigate(viewModel)

        // Passing the lifecycle ties the adapter's page collection to this fragment's lifecycle.
        observeLiveData(viewModel.pagingData) { state ->
            guidesAdapter.submitData(lifecycle, state)
        }

        observeLiveData(viewModel.navigationEvent) {
            renderLoadableResult(binding.stateViewFlipper, it, false)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }

            with(recyclerView) {
                guidesAdapter.onItemClick = viewModel::openGuide
                // The adapter is injected and the listener instance is stored. Removing it first
                // means a repeated setup still leaves only one registration.
                guidesAdapter.removeLoadStateListener(loadStateListener)
                guidesAdapter.addLoadStateListener(loadStateListener)

                // The footer shows the load state of pages added at the end. Its retry only
                // repeats the failed page request.
                adapter = guidesAdapter.withLoadStateFooter(PagingLoadStateAdapter { guidesAdapter.retry() })
                addSectionDecoration(R.dimen.guide_item_space)
            }

            // This retry asks the view model for the whole list again, not for one page.
            stateViewFlipper.setRetryMethod { viewModel.loadGuideList() }
        }
    }
}
