/*
 * Shows a training dashboard: a paged list of trainings under a header with three progress
 * indicators and two navigation tiles. onSetupLayout wires the views, the adapter, retry actions
 * and fragment-result listeners. onViewReady starts the first loads, and onBindViewModel forwards
 * navigation and observes the paged data and the refresh and sections results. Adapter load states
 * go back to the view model through loadStateListener, and updateStateViews merges the sections
 * and refresh results into the state flipper and the header's visibility.
 * trainingsDashboardAdapter and itemAppearHelper are lateinit, so reading them before they are
 * assigned throws.
 */
package ru.belmevo.trainings.presentation.dashboard

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import app.analytics6.AppearanceTrackable
import app.result.Result2
import app.theme.addSectionDecoration
import app.trainings.ui.ProgressViewArgs
import ui.paging.PagingLoadStateAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.commonui.extensions.setMargins
import app.ui.binding3.FabEmptyListBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.dashboard.listing.TrainingsDashboardAdapter
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import screen.tracking.ScreenInfo
import trainings.dashboard.AppBarOffsetListener
import trainings.dashboard.ScrollIdleListener
import trainings.dashboard.TrainingsDashboardFragmentArgs
import trainings.dashboard.TrainingsDashboardViewModel

class TrainingsDashboardFragment : BaseTrainingsFragment(R.layout.fragment_trainings_dashboard) {

    val binding: FabEmptyListBinding by viewBinding(FabEmptyListBinding::bind)

    /**
     * Scoped to this fragment's own viewModelStore and built with the inherited viewModelFactory.
     */
    val viewModel: TrainingsDashboardViewModel by createViewModelLazy(
        TrainingsDashboardViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    private val navArgs by navArgs<TrainingsDashboardFragmentArgs>()

    /**
     * Lazy, so it is built in initPlugins on first use and reads trainingsDashboardAdapter at that
     * moment. The same instance later supplies the adapter's favoriteClickListener.
     */
    private val brideMexPlugin by lazy {
        BrideMexPlugin(this, viewModelFactory, trainingsDashboardAdapter)
    }

    override val screenInfo by lazy {
        ScreenInfo(
            pageType = "VideoTraining",
            deepLink = "exampleapp://trainings"
        )
    }

    /**
     * Lazy, so itemAppearHelper is read only when the plugin is first registered.
     */
    private val trainingsDashboardAnalyticPlugin by lazy {
        TrainingsDashboardAnalyticPlugin(
            fragment = this,
            itemAppearHelper = itemAppearHelper
        )
    }

    lateinit var trainingsDashboardAdapter: TrainingsDashboardAdapter

    lateinit var itemAppearHelper: AppearanceTrackable

    /**
     * Held in a field so that the same function instance can be removed and then re-added on the
     * adapter. A new lambda on each setup would not match the old one, and listeners would pile
     * up.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        viewModel.applyLoadState(loadState)
    }

    override val isCustomBackEnabled = true

    override val isNestedFragment = true

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(brideMexPlugin)
        addPlugin(trainingsDashboardAnalyticPlugin)
    }

    /**
     * The FAB is lifted by the inset. The recycler keeps its side and top paddings, and its bottom
     * padding is the inset plus a fixed dimension, so an inset of 48px and a 16px dimension give
     * 64px.
     */
    override fun applyBottomPadding(bottomInset: Int, view: View) {
        binding.fab.setMargins(bottom = bottomInset)

        val recyclerPaddingBottom = bottomInset + resources.getDimensionPixelSize(
            R.dimen.trainings_dashboard_recycler_padding
        )

        binding.emptyRecycler.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                recyclerPaddingBottom
            )
        }
    }

    override fun onViewReady() {
        viewModel.apply {
            // isInitialized changes only when both the profile argument and isDataFilled are
            // non-null. Otherwise it keeps its current value.
            navArgs.profile?.isDataFilled?.let {
                isInitialized = it
            }

            // Sections are requested, disposables are cleared, and then the training sections are
            // requested. The retry action and the profile-updated result repeat this same
            // sequence.
            loadSections()
            disposables.clear()
            loadTrainingSections()
        }
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            // The pending destination is read and cleared before navigating, so it is consumed
            // once and a later rebind does not repeat it.
            trainingsDeeplinkManager.apply {
                val currentNavDestination = currentDestination
                currentDestination = null
                currentNavDestination?.let { navigate(it) }
            }

            // submitData is tied to the fragment lifecycle, so paging work follows that lifecycle.
            observeLiveData(trainingsPaged) { pagingData ->
                trainingsDashboardAdapter.submitData(lifecycle, pagingData)
            }
            // Both this observer and the sections observer call updateStateViews, because the
            // screen state depends on both values together.
            observeLiveData(refresh) {
                updateStateViews()
            }
            observeLiveData(sections) { result ->
                updateStateViews()
                if (result is Result2.Success) {
                    with(result.value) {
                        binding.filterPanel.apply {
                            // Achieved and goal durations are divided by 60 for the
                            // activity-minutes indicator.
                            progressOne.bindArgs(
                                ProgressViewArgs(
                                    currentValue = achieved.duration / 60,
                                    targetValue = goal.duration / 60,
                                    icon = R.drawable.ic_training_progress_activity_minutes,
                                    description = getString(
                                        R.string.training_dashboard_statistic_activity_minutes_desc
                                    )
                                )
                            )
                            // Converted with toInt, which drops any fractional part of the energy
                            // values.
                            progressTwo.bindArgs(
                                ProgressViewArgs(
                                    currentValue = achieved.energyCost.toInt(),
                                    targetValue = goal.energyCost.toInt(),
                                    icon = R.drawable.ic_training_progress_calories,
                                    description = getString(
                                        R.string.training_dashboard_statistic_calories_desc
                                    )
                                )
                            )
                            progressThree.bindArgs(
                                ProgressViewArgs(
                                    currentValue = achieved.numberOfTrainings,
                                    targetValue = goal.numberOfTrainings,
                                    icon = R.drawable.ic_training_progress_trainings,
                                    description = getString(
                                        R.string.training_dashboard_statistic_trainings_desc
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            // The top system inset becomes padding on the root, while the bottom inset is handled
            // in applyBottomPadding.
            root.fitTopInsetsWithPadding()

            stateFlipper.apply {
                // A retry reloads both sections and trainings in the same order as the first load.
                setRetryMethod {
                    viewModel.apply {
                        loadSections()
                        disposables.clear()
                        loadTrainingSections()
                    }
                }
            }

            toolbar.apply {
                setNavigationOnClickListener {
                    // Routing through the back dispatcher lets registered back callbacks run,
                    // rather than simply finishing the screen.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                // Returning true marks the menu click as consumed.
                menu.findItem(R.id.itemProfile).setOnMenuItemClickListener {
                    viewModel.onProfileClick()
                    true
                }
            }

            appBar.addOnOffsetChangedListener(
                AppBarOffsetListener(this@with, this@TrainingsDashboardFragment)
            )

            fab.setOnClickListener {
                emptyRecycler.smoothScrollToPosition(0)
            }

            filterPanel.apply {
                leftProgress.apply {
                    title.text = getString(R.string.trainings_dashboard_navigation_catalog)
                    backgroundImage.setImageResource(2131231088)
                    root.setOnClickListener {
                        viewModel.onCatalogNavButtonClick()
                    }
                }
                rightProgress.apply {
                    title.text = getString(R.string.trainings_dashboard_navigation_favorites)
                    backgroundImage.setImageResource(2131231089)
                    root.setOnClickListener {
                        viewModel.onFavoritesNavButtonClick()
                    }
                }
            }

            emptyRecycler.apply {
                // The footer shows the paging append state, and its retry asks the adapter to
                // retry failed page loads.
                adapter = trainingsDashboardAdapter.withLoadStateFooter(
                    PagingLoadStateAdapter {
                        trainingsDashboardAdapter.retry()
                    }
                )
                binding.emptyView.setEmptyImage(0)
                // The recycler gets the binding's empty view to show when it has no items.
                this.emptyView = binding.emptyView
                addSectionDecoration(R.dimen.trainings_dashboard_decoration_space)
                addOnScrollListener(ScrollIdleListener())
                binding.emptyView.setEmptyImage(0)
            }

            trainingsDashboardAdapter.apply {
                trainingsDashboardInteractionClickListener = viewModel
                brideMexClickListener = brideMexPlugin.favoriteClickListener
                // The adapter is given the same disposables object that the reload sequence
                // clears.
                scrollState = viewModel.disposables

                removeLoadStateListener(loadStateListener)
                // Removing first makes this idempotent, so repeated setup leaves exactly one
                // listener registered.
                addLoadStateListener(loadStateListener)
            }

            setFragmentResultListener("code_training_finished") { _, bundle ->
                bundle.getBoolean("key_training_finished", false).also {
                    if (it) {
                        emptyRecycler.scrollToPosition(0)
                        viewModel.loadTrainingSections()
                    }
                }
            }

            setFragmentResultListener("profile_updated_request_code") { _, bundle ->
                bundle.getBoolean("profile_updated_key", false).also {
                    viewModel.isInitialized = it
                    emptyRecycler.scrollToPosition(0)
                    viewModel.apply {
                        loadSections()
                        disposables.clear()
                        loadTrainingSections()
                    }
                }
            }
        }
    }

    // While either request is loading the loader is shown; the header is visible only once the sections are loaded
    private fun updateStateViews() {
        with(binding) {
            // A value not yet emitted counts as loading, so the loader shows until both sources
            // have produced a result.
            val sections = viewModel.sections.value ?: Result2.loading()
            val refresh = viewModel.refresh.value ?: Result2.loading()

            if (sections is Result2.Loading || refresh is Result2.Loading) {
                renderLoadableResult(stateFlipper, Result2.loading(Unit))
                filterPanel.root.isVisible = false
            } else {
                // Once neither is loading, the flipper renders the refresh result, with null
                // treated as success. The header shows only for successful sections. For example,
                // failed sections with a successful refresh show the list without the header.
                renderLoadableResult(stateFlipper, viewModel.refresh.value ?: Result2.success(Unit))
                filterPanel.root.isVisible = viewModel.sections.value is Result2.Success
            }
            // The error offset becomes 0.5 only when both results failed. A single failure keeps
            // it at 0.
            if (sections is Result2.Failure && refresh is Result2.Failure) {
                stateFlipper.setErrorOffset(0.5f)
            } else {
                stateFlipper.setErrorOffset(0f)
            }
        }
    }
}
