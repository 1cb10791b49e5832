/*
 * Shows the user's bets as a paged list under a horizontal row of status filters, with a bets
 * counter in a collapsing app bar. onViewReady starts the first load and supplies the filter list,
 * and onBindViewModel pushes view model emissions into the two adapters and two state flippers.
 * The global flipper covers the whole screen until the first page count arrives; after that, load
 * results only affect the bets flipper. The app bar offset listener is added in onSetupLayout and
 * removed in onDestroyView.
 */
package ru.belmevo.bets.presentation.mybets

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.paging.CombinedLoadStates
import androidx.paging.map
import app.result.Result2
import app.theme.addSectionDecoration
import bets.model.BetsItemKey
import com.google.android.material.appbar.AppBarLayout
import kz.belmevo.android.app.R
import bets.model.FilterItem
import ru.belmevo.bets.databinding.BetsFragmentMyBetsBinding
import ru.belmevo.bets.presentation.base.BaseBetsFragment
import ru.belmevo.bets.presentation.dashboard.listing.EventsAdapter
import ru.belmevo.bets.presentation.dashboard.listing.FiltersAdapter
import ru.belmevo.bets.presentation.views.BetCellView
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import bets3.UserBetsViewModel as MyBetsViewModel
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import screen.tracking.ScreenInfo
import ui.paging.PagingLoadStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.math.abs

internal class MyBetsFragment : BaseBetsFragment(R.layout.bets_fragment_my_bets) {

    private val binding by viewBinding(BetsFragmentMyBetsBinding::bind)

    private val viewModel by appViewModels<MyBetsViewModel>()

    /**
     * Both adapters are lateinit and are not created here, so they must be assigned before
     * onSetupLayout or onBindViewModel runs, or the first access throws.
     */
    lateinit var eventsAdapter: EventsAdapter

    lateinit var filtersAdapter: FiltersAdapter

    /**
     * Kept as a field so the same instance can be removed and re-added, which keeps it from being
     * registered twice.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState -> viewModel.onLoadStateChanged(loadState) }

    override val screenInfo by lazy {
        ScreenInfo(
            pageType = "Bets",
            deepLink = "exampleshop://bets/my"
        )
    }

    // Fades the bets counter while the app bar collapses
    private val dashboardOffsetListener = AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
        val range = appBarLayout.totalScrollRange
        // verticalOffset runs from 0 when expanded to -range when collapsed; with range 200 and
        // offset -100, alpha is 0.5. The check skips the division when the bar cannot scroll.
        if (range != 0) {
            binding.linearLayoutBetsAmount.alpha = 1f - abs(verticalOffset).toFloat() / range
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.betsState) { pagingData ->
            eventsAdapter.submitData(lifecycle, pagingData.map { BetsItemKey.EventKey(it) })
        }
        // Results always go to the list-level flipper, but they also go to the full-screen flipper
        // while pageCount still has no value, so a failure before the first count replaces the
        // whole screen.
        observe(viewModel.navigation) { result ->
            renderLoadableResult(binding.stateViewFlipperBets, result, false)
            if (viewModel.pageCount.value == null) {
                renderLoadableResult(binding.stateViewFlipperGlobal, result, false)
            }
        }
        // The first count means the header data is ready, so the loading toolbar is hidden and the
        // full-screen flipper switches to its content.
        observe(viewModel.pageCount) { count ->
            with(binding) {
                textViewBetsAmount.text = count.toString()
                toolbarLoading.isVisible = false
                renderLoadableResult(stateViewFlipperGlobal, Result2.success(Unit), false)
            }
        }
        observe(viewModel.bets) { filterList ->
            filtersAdapter.submitList(filterList)
            // Returns the filter row to its start after each new filter list.
            binding.recyclerViewFilters.scrollToPosition(0)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitInsetsWithPadding { _, insets, _ ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbarLoading.updatePadding(top = systemBars.top)
                appBarLayout.updatePadding(top = systemBars.top)
                // The top inset is already consumed by the toolbars
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom)
                    )
                    .build()
            }
            // Either toolbar may be showing, so both get the same back action.
            listOf(toolbarLoading, toolbar).forEach { toolbar ->
                toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
            appBarLayout.addOnOffsetChangedListener(dashboardOffsetListener)
            setupEventsRecycler()
            setupFiltersRecycler()
            // A full-screen retry restarts loading with no status, while the list retry only
            // repeats the failed paging request.
            stateViewFlipperGlobal.setRetryMethod { viewModel.loadBets(null) }
            stateViewFlipperBets.setRetryMethod { eventsAdapter.retry() }
        }
    }

    private fun setupEventsRecycler() {
        with(binding) {
            with(eventsAdapter) {
                onEventClickListener = { event -> viewModel.onEventClick(event) }
                mode = BetCellView.BetCellMode.MY_BETS
                // Removing first keeps the listener registered once when the view is recreated but
                // the adapter instance is kept.
                removeLoadStateListener(loadStateListener)
                addLoadStateListener(loadStateListener)
            }
            with(recyclerViewBets) {
                emptyView = emptyViewBets
                // The footer shows append loading and errors at the end of the list and retries
                // through the same adapter.
                adapter = eventsAdapter.withLoadStateFooter(PagingLoadStateAdapter { eventsAdapter.retry() })
                addSectionDecoration(R.dimen.bets_recycler_padding)
                itemAnimator = null
            }
            emptyViewBets.setEmptyAnimation(0)
            emptyViewBets.setEmptyTitle("")
            // The empty state's button sends the user to the dashboard.
            emptyViewBets.setEmptyButtonListener { viewModel.navigateToDashboard() }
        }
    }

    private fun setupFiltersRecycler() {
        with(binding) {
            filtersAdapter.onFilterClickListener = viewModel::onFilterSelected
            with(recyclerViewFilters) {
                adapter = filtersAdapter
                addSectionDecoration(R.dimen.bets_recycler_padding)
                itemAnimator = null
            }
        }
    }

    override fun applyBottomPadding(paddingBottom: Int, view: View) {
        // Adds the extra space on top of the list's current bottom padding rather than replacing
        // it.
        binding.recyclerViewBets.updatePadding(bottom = binding.recyclerViewBets.paddingBottom + paddingBottom)
    }

    override fun onViewReady() {
        // The null status matches the value of the preselected "all" filter.
        viewModel.loadBets(null)
        viewModel.setFilters(
            listOf(
                FilterItem(
                    displayedValue = getString(R.string.bets_my_bets_status_all),
                    value = null,
                    isSelected = true
                ),
                FilterItem(
                    displayedValue = getString(R.string.bets_my_bets_status_waiting),
                    value = "WAITING",
                    isSelected = false
                ),
                FilterItem(
                    displayedValue = getString(R.string.bets_my_bets_status_won),
                    value = "WON",
                    isSelected = false
                ),
                FilterItem(
                    displayedValue = getString(R.string.bets_my_bets_status_lost),
                    value = "LOST",
                    isSelected = false
                )
            )
        )
    }

    override fun onDestroyView() {
        // The app bar keeps a reference to this listener, which reads binding, so it is detached
        // before the view is destroyed.
        binding.appBarLayout.removeOnOffsetChangedListener(dashboardOffsetListener)
        super.onDestroyView()
    }
}
