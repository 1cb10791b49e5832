/*
 * Shows the user's forecast statistics in a header and a paged, date-grouped list of events with
 * filter chips above it. onViewReady requests the stats, and the userStats observer binds them;
 * once they succeed it starts event loading if no paging data exists yet. Paging data from effect
 * is wrapped into keys with day separators and handed to eventsAdapter, whose load states go back
 * to the view model and come out as unitEvent for the events state flipper. The events stream
 * fills the filters adapter, and onSetupLayout wires insets, toolbars, retries and the app bar
 * listener.
 */
package ru.belmevo.bets.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.paging.CombinedLoadStates
import androidx.paging.insertSeparators
import androidx.paging.map
import app.result.Result2 as LoadResult
import javax.inject.Inject
import kz.belmevo.android.app.R
import bets.model.BetsItemKey
import ru.belmevo.bets.data.model.ForecastFormat
import bets.model.ForecastStatistics as UserBetsStats
import ru.belmevo.bets.databinding.BetsFragmentDashboardBinding
import ru.belmevo.bets.presentation.base.BaseBetsFragment
import ru.belmevo.bets.presentation.dashboard.listing.EventsAdapter
import ru.belmevo.bets.presentation.dashboard.listing.FiltersAdapter
import ru.belmevo.bets.presentation.views.BetCellView
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitInsetsWithPadding
import screen.tracking.ScreenInfo
import ui.paging.PagingLoadStateAdapter
import app.theme.addSectionDecoration as addPaddingItemDecoration
import zennoto.BetsAppBarOffsetListener
import zennoto.ZennoToViewModel
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ZennoToFragment : BaseBetsFragment(
    R.layout.bets_fragment_dashboard
) {

    val binding by viewBinding(BetsFragmentDashboardBinding::bind)

    internal val viewModel by appViewModels<ZennoToViewModel>()

    @Inject
    lateinit var eventsAdapter: EventsAdapter

    @Inject
    lateinit var filtersAdapter: FiltersAdapter

    /**
     * Kept as one stored lambda so the exact same reference can be removed and added again in
     * setupEventsRecycler.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState -> viewModel.onLoadStateChanged(loadState) }

    override val screenInfo: ScreenInfo by lazy { ScreenInfo(screenName = "Bets", deepLink = "exampleapp://bets") }

    /**
     * Registered on the app bar in onSetupLayout and removed in onDestroyView, so the destroyed
     * view does not keep a reference to it.
     */
    private val stateListener = BetsAppBarOffsetListener(fragment = this)

    override fun onBindViewModel() {
        navigate(viewModel)
        // Any pending deep-link command is forwarded through the view model after
        // navigate(viewModel) has been called.
        viewModel.betsDeeplinkManager.getAndClearPendingNavigation()?.let {
            viewModel.navigate(it)
        }

        observeLiveData(viewModel.userStats) { result ->
            val isSuccess = result is LoadResult.Success
            // The loading toolbar stays visible for Loading and Error results and is hidden only
            // on Success.
            binding.toolbarLoading.isVisible = !isSuccess
            renderLoadableResult(binding.stateViewFlipperGlobal, result, false)
            // Only a Success result gets past this return.
            if (result is LoadResult.Loading || result is LoadResult.Error || !isSuccess) return@observeLiveData

            bindStats((result as LoadResult.Success).value)

            // Events are loaded once, after the stats have been loaded
            if (viewModel.effect.value == null) {
                // A null effect means no paging data has been produced yet, so a later successful
                // stats reload, such as a retry, does not restart the event list.
                viewModel.loadEvents()
            }
        }

        // Each event becomes an EventKey, and date headers are inserted between keys before
        // submission, tied to the fragment lifecycle.
        observeLiveData(viewModel.effect) { pagingData ->
            eventsAdapter.submitData(
                lifecycle,
                pagingData
                    .map { event -> BetsItemKey.EventKey(event) }
                    .insertSeparators { previousItem, currentItem -> generateSeparator(previousItem, currentItem) }
            )
        }

        observeLiveData(viewModel.unitEvent) { pagingState ->
            renderLoadableResult(binding.stateViewFlipperEvents, pagingState, false)
        }

        // Both lists jump back to the top when a new filter list arrives, so the freshly filtered
        // content is shown from its start.
        observeLiveData(viewModel.events) { data ->
            filtersAdapter.submitList(data)
            binding.layoutHeader.recyclerViewFilters.scrollToPosition(0)
            binding.layoutContent.recyclerViewEvents.scrollToPosition(0)
        }
    }

    private fun bindStats(stats: UserBetsStats) {
        with(binding.layoutHeader.viewUserBetsStats) {
            bind(stats)
            onStatsClicked = {
                viewModel.navigate(
                    NavigationCommand.To(ZennoToFragmentDirections.actionZennoToFragmentToMyBetsFragment())
                )
            }
        }
    }

    // Puts a date header before the first event of each day
    private fun generateSeparator(
        previousItem: BetsItemKey.EventKey?,
        currentItem: BetsItemKey.EventKey?
    ): BetsItemKey.StartTimeKey? {
        // Example: the first event (day of year 120) gets a header, a second event on day 120 gets
        // none, and the next on day 121 gets a new header. A null current item, at the end of the
        // list, gives no separator.
        return when {
            previousItem == null && currentItem != null -> {
                BetsItemKey.StartTimeKey(currentItem.betsEvent.startDate)
            }

            currentItem != null -> {
                if (previousItem?.betsEvent?.startDate?.dayOfYear != currentItem.betsEvent.startDate.dayOfYear) {
                    BetsItemKey.StartTimeKey(currentItem.betsEvent.startDate)
                } else {
                    null
                }
            }

            else -> null
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The top system-bar inset becomes top padding on both toolbars. The returned insets
            // set top to zero and keep left, right and bottom.
            root.fitInsetsWithPadding { _, insets, _ ->
                val allInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                toolbarLoading.updatePadding(top = allInsets.top)
                layoutHeader.appBarLayout.updatePadding(top = allInsets.top)
                WindowInsetsCompat.Builder()
                    .setInsets(
                        WindowInsetsCompat.Type.systemBars(),
                        Insets.of(allInsets.left, 0, allInsets.right, allInsets.bottom)
                    )
                    .build()
            }

            // Both toolbars get the same back action, because the loading toolbar stands in for
            // the header one until stats succeed.
            listOf(layoutHeader.toolbar, toolbarLoading).forEach { toolbar ->
                toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }

            layoutHeader.toolbar.menu.findItem(R.id.info).setOnMenuItemClickListener {
                viewModel.navigate(NavigationCommand.To(ZennoToFragmentDirections.actionGlobalInfoFragment()))
                true
            }

            setupEventsRecycler()
            setupFiltersRecycler()

            // Retrying the global state refetches stats, which can lead to loadEvents. Retrying
            // the events state only retries the paging load.
            stateViewFlipperGlobal.setRetryMethod { viewModel.fetchUserStats(ForecastFormat.FULL) }
            stateViewFlipperEvents.setRetryMethod { eventsAdapter.retry() }

            layoutHeader.appBarLayout.addOnOffsetChangedListener(stateListener)
        }
    }

    private fun setupEventsRecycler() {
        with(binding.layoutContent) {
            with(eventsAdapter) {
                onEventClickListener = { event ->
                    viewModel.navigate(
                        NavigationCommand.To(ZennoToFragmentDirections.actionGlobalBetsEventFragment(event.id))
                    )
                }
                mode = BetCellView.BetCellMode.DASHBOARD
                // Removing before adding keeps a single registration when the view is recreated
                // and this setup runs again on the same injected adapter.
                removeLoadStateListener(loadStateListener)
                addLoadStateListener(loadStateListener)
            }

            with(recyclerViewEvents) {
                emptyView = emptyViewEvents
                // The footer shows the append load state for the paged list and offers the same
                // retry as the events state view.
                adapter = eventsAdapter.withLoadStateFooter(
                    PagingLoadStateAdapter(retry = { eventsAdapter.retry() })
                )
                addPaddingItemDecoration(R.dimen.bets_recycler_padding)
                // With no item animator, list updates are drawn without change animations.
                itemAnimator = null
            }

            with(emptyViewEvents) {
                setEmptyAnimation(0)
                setEmptyTitle("")
            }
        }
    }

    private fun setupFiltersRecycler() {
        with(binding.layoutHeader) {
            filtersAdapter.onFilterClickListener = viewModel::onFilterSelected
            with(recyclerViewFilters) {
                adapter = filtersAdapter
                addPaddingItemDecoration(R.dimen.bets_recycler_padding)
                itemAnimator = null
            }
        }
    }

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        val recyclerView = binding.layoutContent.recyclerViewEvents
        // The value is added to the current padding, so repeated calls accumulate: 16 plus 48
        // gives 64, and a second call with 48 gives 112.
        recyclerView.updatePadding(bottom = recyclerView.paddingBottom + bottomPadding)
    }

    override fun onViewReady() {
        // Requesting stats starts the whole load chain, because events are loaded only after the
        // stats succeed.
        viewModel.fetchUserStats(ForecastFormat.FULL)
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView while the binding is still reachable.
        binding.layoutHeader.appBarLayout.removeOnOffsetChangedListener(stateListener)
        super.onDestroyView()
    }
}
