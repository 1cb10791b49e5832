/*
 * Shows a list of live streams under a row of tag filters and reports which stream rows become
 * visible for analytics. onViewReady, and the retry button, start loading into the view model's
 * streamsState. Observers on the view model do the rest: the streams result drives the state
 * flipper and seeds the tag list once, each tag change refilters streams into streamsList, and
 * streamsListFlow feeds the streams adapter. tagsAdapter, streamsAdapter and itemAppearHelper are
 * set outside this class and must be assigned before onSetupLayout and onBindViewModel run, or the
 * first access throws.
 */
package ru.belmevo.stream.presentation.streams

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.analytics6.AppearanceTrackable
import databinding.FragmentStreamsBinding
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.stream.data.model.Stream
import screen.tracking.ScreenInfo
import app.di.providers3.StreamsViewModel
import app.stream.model2.StreamTag
import streamtags.StreamsTagsAdapter
import usecase.EmptyParams
import by.kirich1409.viewbindingdelegate.viewBinding
import viewed.filterViewedItems as viewedItems
import visibility.RecyclerVisibilityTracker

class StreamsFragment : BaseFragment(R.layout.fragment_streams) {

    private val viewModel by viewModels<StreamsViewModel> { viewModelFactory }
    private val binding by viewBinding(FragmentStreamsBinding::bind)

    /**
     * Lateinit and public, so the code that creates or injects this fragment assigns these;
     * nothing in this class does.
     */
    lateinit var tagsAdapter: StreamsTagsAdapter
    lateinit var streamsAdapter: StreamsAdapter
    lateinit var itemAppearHelper: AppearanceTrackable

    /**
     * Registered in initPlugins, so it is added before the base class runs its plugins. It re-runs
     * checkVisibleStreams against the streams RecyclerView, with checkImmediately set to true.
     */
    private val streamsCheckVisiblePlugin =
        RecyclerVisibilityTracker(
            fragment = this,
            getRecyclerView = { binding.recyclerViewStreams },
            checkVisible = { checkVisibleStreams() },
            checkImmediately = true
        )

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            "LiveStream",
            deepLink = "shopapp://stream.example"
        )
    }

    override val isNestedFragment = true

    override fun initPlugins() {
        super.initPlugins()

        addPlugin(streamsCheckVisiblePlugin)
    }

    override fun onBindViewModel() {
        viewModel.apply {
            observeFragmentNavigation(this)

            observeLiveData(streams) { result ->
                renderLoadableResult(binding.stateViewFlipper, result, false)
                // Tags are seeded only while items has no value, so a later successful load leaves
                // the tags already shown, and their selections, as they are.
                if (result is Result.Success) {
                    if (items.value == null) itemsState.value = result.value.tags
                }
            }
            observeLiveData(streamsListFlow) {
                streamsAdapter.submitList(it)
            }
            observeLiveData(items) { tags ->
                tagsAdapter.submitList(tags)

                // Keep only the streams that carry every selected tag
                tags
                    .filter { it.selectedByUser }
                    .map(StreamTag::id)
                    .run {
                        // containsAll on an empty list is true, so with no tag selected every
                        // stream passes. With selected ids [1, 3], a stream tagged [1, 2, 3] is
                        // kept and one tagged [1, 2] is dropped. If streams holds no success
                        // value, streamsList is left unchanged.
                        streams.value?.valueOrNull()?.let { streamsInfo ->
                            streamsList.value = streamsInfo.list.filter { it.tagIds.containsAll(this) }
                        }
                    }

                binding.emptyViewStreams.apply {
                    // The empty view says "nothing matches the filter" only when at least one tag
                    // is selected; otherwise it shows the default empty texts.
                    val hasSelectedTag = tags.any { it.selectedByUser }
                    setEmptyTitle(if (hasSelectedTag) R.string.empty_view_no_filtered_title else R.string.sm_ui_empty_default_title)
                    setEmptyComment(if (hasSelectedTag) R.string.empty_view_no_filtered_message else R.string.sm_ui_empty_default_message)
                }
            }
        }
    }

    override fun onViewReady() {
        viewModel.apply {
            launchLoadData(streamsState, getStreamsUseCase.executeFlow(EmptyParams, null))
        }
    }

    override fun applyBottomPadding(bottomPadding: Int, view: View) {
        // Adds bottomPadding on top of the list's existing bottom padding rather than replacing
        // it.
        binding.recyclerViewStreams.run {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + bottomPadding
            )
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()

            toolbar.setNavigationOnClickListener { viewModel.navigateBack() }

            stateViewFlipper.setRetryMethod {
                with(viewModel) {
                    // The recorded appearances are cleared before reloading, so streams seen
                    // before the retry can be reported again.
                    analyticViewModel.itemAppearHandler.clear()
                    launchLoadData(streamsState, getStreamsUseCase.executeFlow(EmptyParams, null))
                }
            }

            recyclerViewStreams.run {
                emptyView = emptyViewStreams
                streamsAdapter.onStreamClick = viewModel::onStreamClick
                adapter = streamsAdapter
                addSectionDecoration(R.dimen.streams_divider_height)

                // If the list is already laid out with no layout pending, visible rows are checked
                // at once. Otherwise a one-shot listener waits for the next layout, because row
                // positions are not known before it.
                if (isLaidOut && !isLayoutRequested) {
                    checkVisibleStreams()
                } else {
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removing itself first makes the check run only after the first
                            // layout change, not on every later one.
                            v.removeOnLayoutChangeListener(this)
                            checkVisibleStreams()
                        }
                    })
                }
            }

            recyclerViewTags.run {
                // Each tag click scrolls the tag row back to its start, toggles the tag through
                // the view model and clears the streams adapter's descriptionMaxLines, so its
                // stored entries do not carry over to the refiltered list.
                tagsAdapter.onTagClick = { tag ->
                    recyclerViewTags.scrollToPosition(0)
                    viewModel.changeTagSelectedByUser(tag)
                    streamsAdapter.descriptionMaxLines.clear()
                }
                adapter = tagsAdapter
                addSectionDecoration()
            }
        }
    }

    private fun checkVisibleStreams() {
        // The list is read once, so the helper and the viewedItems filter both work on the same
        // snapshot even if a new list is submitted meanwhile.
        val currentList = streamsAdapter.currentList
        itemAppearHelper.notifyAppeared(
            recyclerView = binding.recyclerViewStreams,
            items = currentList,
            hostOffset = getHostOffset()
        ) { viewedStreams ->
            viewModel.analyticViewModel.streamAppearOnScroll(viewedItems(currentList, viewedStreams))
        }
    }
}

/** AppearanceHelper.notifyAppeared in this screen's form: hostOffset is the height the host's bottom bar covers. */
private fun <T> AppearanceTrackable.notifyAppeared(
    recyclerView: RecyclerView,
    items: List<T>,
    hostOffset: Int,
    appearListener: (List<T>) -> Unit
) = AppearanceTrackable.AppearanceHelper.notifyAppeared(
    this, recyclerView, items, clipBottom = hostOffset, appearListener = appearListener
)
