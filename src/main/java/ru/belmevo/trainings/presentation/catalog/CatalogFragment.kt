/*
 * Shows a paged grid of trainings with a row of quick-filter tag groups above it, and reports load
 * state, visible items and applied filters to analytics. The view model supplies paging data, a
 * load-result event and the current meta. The fragment feeds the paging adapter, renders the event
 * through a state flipper and rebuilds the quick-filter row from each meta. Filters change from
 * three paths: the empty-view button, a quick filter's reset click and the filters screen's
 * result. Each path writes a new meta into the view model, calls loadData and sets a flag so the
 * next meta is tracked as a filters event.
 */
package ru.belmevo.trainings.presentation.catalog

import app.trainings.adapter.TrainingsCatalogAdapter2
import analytics.events2.FiltersApplyEvent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.map
import androidx.recyclerview.widget.GridLayoutManager
import app.trainings.catalog.ActionCatalogFragmentToFiltersGraph
import app.trainings.catalog.CatalogFragmentArgs
import app.trainings.catalog.CatalogSpanSizeLookup
import app.trainings.catalog.TrainingsTagsComparator
import javax.inject.Inject
import kz.belmevo.android.app.R
import ui.paging.PagingLoadStateAdapter
import app.result.Result2 as LoadableResult
import app.analytics6.AppearanceTrackable
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel.Companion.applyLoadState
import ru.belmevo.commonui.extensions.doOnNextGlobalLayout
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.databinding.FragmentTrainingsCatalogBinding
import ru.belmevo.trainings.presentation.base.BaseTrainingsFragment
import ru.belmevo.trainings.presentation.bridemex.BrideMexPlugin
import app.theme.addSectionDecoration
import screen.tracking.ScreenInfo
import trainings.TrainingFilterAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class CatalogFragment : BaseTrainingsFragment(R.layout.fragment_trainings_catalog) {
    internal val binding by viewBinding(FragmentTrainingsCatalogBinding::bind)

    @Inject
    lateinit var catalogPagingAdapter: TrainingsCatalogAdapter2

    @Inject
    lateinit var quickFiltersTrainingAdapter: TrainingFilterAdapter

    /**
     * Kept as one field so onSetupLayout can remove and re-add the same instance. A fresh lambda
     * on each call would never match the removal, and listeners would pile up on the injected
     * adapter.
     */
    private val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
        viewModel.mutableEvent.applyLoadState(loadState)
    }

    /** Which trainings of the list are on screen (the analytics plugin reads it). */
    lateinit var itemAppearHelper: AppearanceTrackable

    // Set when the filters change; the next received meta is then reported to analytics
    private var needSendFiltersAnalytic = false

    internal val viewModel by viewModels<CatalogViewModel> { viewModelFactory }

    override val screenInfo by lazy {
        ScreenInfo(pageType = "VideoTraining", deepLink = "exampleapp://trainings/search")
    }

    override val isNestedFragment = true

    override fun initPlugins() {
        super.initPlugins()
        addPlugin(brideMexPlugin)
        addPlugin(trainingsCatalogAnalyticPlugin)
    }

    private val navArgs: CatalogFragmentArgs by navArgs()

    /**
     * Splits the comma-separated tags and drops entries that are blank after trimming; kept
     * entries are not trimmed themselves. For example "yoga, ,run" gives ["yoga", "run"]. When
     * nothing is left, the value is an empty list if navArgs.isEmpty is true, otherwise null.
     */
    private val argumentTags: List<String>? by lazy {
        navArgs.tags.split(',').filter { item -> item.trim().isNotEmpty() }.takeIf {
            it.isNotEmpty()
        } ?: if (navArgs.isEmpty) emptyList() else null
    }

    /**
     * Lazy so the plugin is built when initPlugins first reads it, after catalogPagingAdapter has
     * been injected.
     */
    private val brideMexPlugin by lazy {
        BrideMexPlugin(this, viewModelFactory, catalogPagingAdapter)
    }
    private val trainingsCatalogAnalyticPlugin by lazy {
        TrainingsCatalogAnalyticPlugin(this)
    }

    override fun applyBottomPadding(paddingBottom: Int, view: View) {
        binding.recyclerViewTrainings.updatePadding(bottom = paddingBottom)
    }

    override fun onViewReady() {
        viewModel.loadData(argumentTags)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        // The identity map leaves each item as it is.
        observeLiveData(viewModel.trainings) { pagingData: PagingData<Training> ->
            catalogPagingAdapter.submitData(lifecycle, pagingData.map { it })
        }
        // The quick-filter cover is shown only while loading. On success, item visibility is
        // rechecked for analytics.
        observeLiveData(viewModel.event) { result ->
            binding.viewQuickFilterCover.isVisible = result is LoadableResult.Loading
            renderLoadableResult(binding.stateViewFlipper, result)
            if (result is LoadableResult.Success) {
                checkItemsList()
            }
        }
        // Quick filters are sorted with the comparator and DEFAULT-type groups are left out of the
        // row. The analytics event still gets every group, DEFAULT included. The flag is cleared
        // after one send, so only the first meta after a filter change is reported.
        observeLiveData(viewModel.meta) { meta ->
            if (meta == null) return@observeLiveData
            quickFiltersTrainingAdapter.submitList(
                meta.tagsGroups
                    .sortedWith(TrainingsTagsComparator())
                    .filter { item -> item.type != TrainingsTagsGroupType.DEFAULT }
            )
            if (needSendFiltersAnalytic) {
                viewModel.analyticViewModel.trainingsAnalytic.track(FiltersApplyEvent(meta.tagsGroups))
                needSendFiltersAnalytic = false
            }
        }
    }

    private fun checkItemsList() {
        // Waits for the next layout so the recycler holds the new items. The view check skips the
        // work if the fragment's view is gone by the time the callback runs.
        binding.recyclerViewTrainings.doOnNextGlobalLayout {
            if (view != null) {
                trainingsCatalogAnalyticPlugin.checkItemAppear(binding.recyclerViewTrainings)
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener { viewModel.navigate(NavigationCommand.Back) }
            stateViewFlipper.apply {
                hideAnimation()
                setRetryMethod {
                    viewModel.loadData(argumentTags)
                }
            }
            emptyViewCatalog.setEmptyImage(0)
            // Clears isSelectedByUser on every tag of every group and keeps the rest of the meta.
            // When currentMeta is null the result is null, which the meta observer ignores.
            // Reloads with null instead of argumentTags, so tags from the navigation arguments are
            // not applied again.
            emptyViewCatalog.setEmptyButtonListener {
                viewModel.currentMeta?.copy(
                    tagsGroups = viewModel.currentMeta?.tagsGroups?.map { item ->
                        item.copy(
                            tags = item.tags?.map { tag -> tag.copy(isSelectedByUser = false) }
                        )
                    }.orEmpty()
                ).run {
                    viewModel.mutableMeta.value = this
                }
                viewModel.loadData(null)
                needSendFiltersAnalytic = true
            }

            (recyclerViewTrainings.layoutManager as GridLayoutManager).spanSizeLookup =
                CatalogSpanSizeLookup(this@CatalogFragment)
            // The footer's retry button asks the paging adapter to retry the failed load.
            recyclerViewTrainings.adapter = catalogPagingAdapter.withLoadStateFooter(
                PagingLoadStateAdapter { catalogPagingAdapter.retry() }
            )
            recyclerViewTrainings.emptyView = emptyViewCatalog
            recyclerViewTrainings.itemAnimator = null
            // Removing before adding leaves one listener even if the layout is set up again for a
            // new view.
            catalogPagingAdapter.removeLoadStateListener(loadStateListener)
            catalogPagingAdapter.addLoadStateListener(loadStateListener)
            catalogPagingAdapter.onItemClick = viewModel::openTraining
            catalogPagingAdapter.brideMexClickListener =
                brideMexPlugin.favoriteClickListener

            recyclerViewQuickFilters.addSectionDecoration(R.dimen.quick_filters_space)

            // Opens the filters graph with the tapped group and the current meta. The edited group
            // comes back through the "filter_request_code" result handled below.
            quickFiltersTrainingAdapter.onItemClick = { tagGroup ->
                viewModel.navigate(
                    NavigationCommand.To(
                        ActionCatalogFragmentToFiltersGraph(tagGroup, viewModel.currentMeta)
                    )
                )
            }

            // Clears selections only in groups whose type equals the tapped group's type; all
            // other groups stay unchanged. Like the empty-view button, it reloads with null tags.
            quickFiltersTrainingAdapter.onResetClick = { tagGroup ->
                viewModel.mutableMeta.setValue(
                    viewModel.currentMeta?.copy(
                        tagsGroups = viewModel.currentMeta?.tagsGroups?.map { item ->
                            if (item.type == tagGroup.type) {
                                // Groups with null tags keep null.
                                item.copy(tags = item.tags?.map { tag -> tag.copy(isSelectedByUser = false) })
                            } else {
                                item
                            }
                        }.orEmpty()
                    )
                )
                viewModel.loadData(null)
                needSendFiltersAnalytic = true

                if (view != null) {
                    // Both lists jump to the start because the new result set begins a fresh page
                    // sequence. The view check skips scrolling if the view is already destroyed.
                    binding.recyclerViewTrainings.scrollToPosition(0)
                    binding.recyclerViewQuickFilters.scrollToPosition(0)
                }
            }

            recyclerViewQuickFilters.adapter = quickFiltersTrainingAdapter

            // A bundle without "filter_data_key" is ignored. Otherwise the returned group replaces
            // the group with the same id, and groups with other ids are kept as they are.
            setFragmentResultListener("filter_request_code") { _, bundle ->
                bundle.getParcelable<TrainingsTagsGroup>("filter_data_key")?.let { tagGroup ->
                    needSendFiltersAnalytic = true

                    viewModel.mutableMeta.setValue(
                        viewModel.currentMeta?.copy(
                            tagsGroups = viewModel.currentMeta?.tagsGroups?.map { item ->
                                if (item.id == tagGroup.id) tagGroup else item
                            }.orEmpty()
                        )
                    )
                    // Unlike both reset paths, this reload passes argumentTags, so tags from the
                    // navigation arguments are sent again together with the edited meta.
                    viewModel.loadData(argumentTags)

                    if (view != null) {
                        binding.recyclerViewTrainings.scrollToPosition(0)
                        binding.recyclerViewQuickFilters.scrollToPosition(0)
                    }
                }
            }
        }
    }
}
