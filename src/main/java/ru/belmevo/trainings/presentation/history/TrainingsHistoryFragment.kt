/*
 * Shows a paged, grid-laid history of trainings with a state flipper for loading and errors and an
 * empty view that opens the catalog. Statistics load when the view is ready, on retry from the
 * flipper, and when a training screen reports a visit through a fragment result. Load states from
 * the paging adapter are forwarded to the view model through applyLoadState, and the view model's
 * paging data and show events are observed in onBindViewModel. Two plugins for training operations
 * and analytics are attached in initPlugins.
 */
package ru.belmevo.trainings.presentation.history

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.paging.CombinedLoadStates
import androidx.recyclerview.widget.GridLayoutManager
import app.trainings.history.TrainingsHistorySpanSizeLookup
import app.trainings.history.TrainingsCatalogViewModel as TrainingsHistoryViewModel
import app.trainings.history2.TrainingHistoryAdapter
import app.analytics6.AppearanceTrackable as TrainingsHistoryHolder
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel.Companion.applyLoadState
import javax.inject.Inject
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.databinding.FragmentTrainingsHistoryBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import screen.tracking.ScreenInfo
import ui.paging.PagingLoadStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class TrainingsHistoryFragment : BaseTrainingsFragment(R.layout.fragment_trainings_history) {

    internal val binding by viewBinding(FragmentTrainingsHistoryBinding::bind)
    internal val viewModel: TrainingsHistoryViewModel by viewModels { viewModelFactory }

    @Inject lateinit var trainingsHistoryAdapter: TrainingHistoryAdapter
    @Inject lateinit var trainingsHistoryHolder: TrainingsHistoryHolder

    /**
     * Kept as one property so the same instance can be removed and re-added in onSetupLayout,
     * which prevents duplicate registrations when the layout is set up again.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        viewModel.mutableShowEvent.applyLoadState(it)
    }

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = "exampleapp://trainings/profile/history"
        )
    }

    val isAppBarEnabled: Boolean = true

    /**
     * Плагин, который выполняет операции с тренировками
     */
    private val brideMexPlugin: BrideMexPlugin by lazy {
        BrideMexPlugin(this, viewModelFactory, trainingsHistoryAdapter)
    }

    /**
     * Плагин, который трекает аналитику
     */
    private val trainingsHistoryAnalyticPlugin: TrainingsHistoryAnalyticPlugin by lazy {
        TrainingsHistoryAnalyticPlugin(this)
    }

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(brideMexPlugin)
        addPlugin(trainingsHistoryAnalyticPlugin)
    }

    override fun onViewReady() {
        viewModel.loadStatistics()
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            with(stateViewFlipperHistory) {
                hideAnimation()
                setRetryMethod {
                    viewModel.loadStatistics()
                }
            }

            with(recyclerViewTrainingsHistory) {
                (layoutManager as GridLayoutManager).spanSizeLookup = TrainingsHistorySpanSizeLookup(this@TrainingsHistoryFragment)
                // The footer's retry button calls the paging adapter's retry rather than reloading
                // statistics.
                adapter = trainingsHistoryAdapter.withLoadStateFooter(footer = PagingLoadStateAdapter { trainingsHistoryAdapter.retry() })
                emptyViewTrainingsHistory.also {
                    emptyView = it
                    // Inside this block, itemAnimator resolves to the RecyclerView's property, not
                    // the empty view's, so list item animations are turned off.
                    itemAnimator = null
                    it.setEmptyImage(0)
                    it.setEmptyButtonListener { viewModel.openCatalog() }
                }
            }
            trainingsHistoryAdapter.apply {
                // Removing first keeps exactly one registration of this listener even if this
                // method runs more than once for the same adapter.
                removeLoadStateListener(loadStateListener)
                addLoadStateListener(loadStateListener)
                onItemClick = viewModel::openTraining
                brideMexClickListener = brideMexPlugin.favoriteClickListener
            }
        }
        // Reload the statistics when a training screen reports that it was visited
        setFragmentResultListener("code_training_visited") { _, bundle ->
            if (bundle.getBoolean("key_training_visited", false)) {
                viewModel.loadStatistics()
            }
        }
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // Submitting with the fragment lifecycle ties collection of each new PagingData to that
        // lifecycle.
        observeLiveData(viewModel.pagingData) { pagingData ->
            trainingsHistoryAdapter.submitData(lifecycle = lifecycle, pagingData = pagingData)
        }

        observeLiveData(viewModel.showEvent) {
            renderLoadableResult(binding.stateViewFlipperHistory, it, false)
        }
    }

    /**
     * Only the bottom padding changes, and the other three sides are kept. With bottomPadding 48,
     * the list and the empty view both get a bottom padding of 48, so each one clears the bottom
     * inset whichever is showing.
     */
    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        with(binding) {
            recyclerViewTrainingsHistory.setPadding(
                recyclerViewTrainingsHistory.paddingLeft,
                recyclerViewTrainingsHistory.paddingTop,
                recyclerViewTrainingsHistory.paddingRight,
                bottomPadding
            )
            emptyViewTrainingsHistory.setPadding(
                emptyViewTrainingsHistory.paddingLeft,
                emptyViewTrainingsHistory.paddingTop,
                emptyViewTrainingsHistory.paddingRight,
                bottomPadding
            )
        }
    }
}
