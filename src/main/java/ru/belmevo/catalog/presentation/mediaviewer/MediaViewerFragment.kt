/*
 * Shows the items passed in the navigation arguments in a swipeable pager, with a strip of
 * previews below it that marks the current item. restoreState wires both adapters, the back and
 * close handling, and the zoom listener, then opens the requested position. showItem keeps the
 * pager and the preview selection in step. On close, the current pager position is returned as a
 * fragment result before navigating back.
 */
package ru.belmevo.catalog.presentation.mediaviewer

import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.theme.addSectionDecoration
import kz.belmevo.android.app.R
import mediaviewer.MediaViewerFragmentArgs
import mediaviewer.MediaViewerPageChangeCallback
import ru.belmevo.catalog.databinding.FragmentMediaViewerBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.mediaviewer.media.MediaViewerAdapter
import ru.belmevo.catalog.presentation.mediaviewer.preview.PreviewsViewerAdapter
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class MediaViewerFragment : BaseCatalogFragment(R.layout.fragment_media_viewer) {

    /**
     * Both adapters must be assigned before restoreState runs; reading an unassigned lateinit
     * property throws.
     */
    lateinit var viewerAdapter: MediaViewerAdapter
    lateinit var previewsAdapter: PreviewsViewerAdapter

    internal val binding: FragmentMediaViewerBinding by viewBinding(FragmentMediaViewerBinding::bind)
    private val viewModel by appViewModels<MediaViewerViewModel>()
    private val navArgs: MediaViewerFragmentArgs by navArgs()

    override val screenInfo: ScreenInfo = ScreenInfo(pageType = "Product")

    override fun onViewReady() = Unit

    override fun setupViews() {
        navigate(viewModel)
    }

    override fun restoreState(savedInstanceState: Bundle?) = with(binding) {
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // system back goes through the same close path as the toolbar.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onCloseRequested() }
        toolbar.setNavigationOnClickListener { onCloseRequested() }
        toolbar.fitTopInsetsWithPadding()
        with(viewPager) {
            with(viewerAdapter) {
                onVideoClick = viewModel::onVideoClick
                // zoomScale builds up as a product of the gesture factors: 0.9 followed by 0.85
                // gives 0.765, which is under 0.8, so the strip appears. Any value of 0.8 or more
                // hides it. The view check skips UI changes when no view exists.
                scaleListener = { scale ->
                    zoomScale *= scale

                    // The previews strip is shown only while the content is zoomed out
                    if (zoomScale < 0.8f) {
                        if (view != null) {
                            binding.recyclerViewImages.isVisible = true
                        }
                    } else if (view != null) {
                        binding.recyclerViewImages.isGone = true
                    }
                }
                val photos = navArgs.items.toList()
                submitList(photos)
                // With a single item, swiping is turned off.
                isUserInputEnabled = photos.size > 1
            }
            adapter = viewerAdapter
            registerOnPageChangeCallback(MediaViewerPageChangeCallback(this@MediaViewerFragment))
        }
        with(previewsAdapter) {
            // A tap on a preview jumps the pager straight to that item, without animation.
            onItemClick = { position -> showItem(position, false) }
        }
        with(recyclerViewImages) {
            // Removing the item animator keeps the notifyItemChanged calls in showItem from
            // playing a change animation on each selection.
            itemAnimator = null
            adapter = previewsAdapter
            addSectionDecoration(R.dimen.photo_viewer_horizontal_item_space)
        }
        previewsAdapter.submitList(navArgs.items.toList())
        recyclerViewImages.scrollToPosition(navArgs.position)
        // Selects the starting item in the strip and moves the pager to it.
        showItem(navArgs.position, false)
    }

    fun showItem(position: Int, smoothScroll: Boolean): Unit = with(binding) {
        // The index wraps with the modulo: with 3 items, position 4 maps to item 1. If no item is
        // found, the method returns without changing anything.
        val newPage = navArgs.items.getOrNull(position % navArgs.items.size) ?: return
        if (!smoothScroll) {
            // The pager gets the raw position, while the strip uses the wrapped index.
            viewPager.setCurrentItem(position, false)
        }
        val newIndex = position % navArgs.items.size
        // Gives -1 when nothing is selected yet, as on the first call, so only the new row is
        // refreshed.
        val previousItemIndex = previewsAdapter.items.indexOf(previewsAdapter.selectedItem)
        previewsAdapter.selectedItem = newPage
        if (previousItemIndex != -1) {
            previewsAdapter.notifyItemChanged(previousItemIndex)
        }
        previewsAdapter.notifyItemChanged(newIndex)
        // Only the strip scrolls here; the pager's page is left unchanged.
        if (smoothScroll) {
            recyclerViewImages.smoothScrollToPosition(position % navArgs.items.size)
        }
    }

    private fun onCloseRequested() {
        // The page open at close time goes back to the caller under the result key.
        val position = binding.viewPager.currentItem
        setFragmentResult(
            "media_viewer_request_code",
            bundleOf("current_image_position_key" to position)
        )
        viewModel.navigateBack()
    }

    /**
     * Starts at 1f, meaning not zoomed, and is changed only by the scale listener.
     */
    internal var zoomScale = 1f
}
