/*
 * Hosts the in-app stories strip in a dashboard section. The SDK view is set up once in init.
 * Nested scrolling is turned off, a StoriesScrollListener built from this holder is added, and an
 * AppearanceManager is set whose list items are drawn through a StoryListItemView. bind() and
 * refresh() do nothing, so binding or recycling the holder leaves the strip as it is.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.StoryListItemView
import app.main.block.MainBlock
import app.main.sectionbanner.StoriesScrollListener
import app.slider.Refreshable
import com.google.android.gms.internal.fitness.t0_2
import com.inappstory.sdk.AppearanceManager
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemMainSectionStoriesBinding
import ru.belmevo.main.managers.InAppStoriesManager
import ui.viewbinding.ViewBindingDelegate

/** Отображение блока с сторис */
class MainSectionStoriesViewHolder(
    parent: ViewGroup,
    val inAppStoriesManager: InAppStoriesManager,
    val horizontalScrollListener: (notify: Boolean) -> Unit,
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_stories)),
    Refreshable {

    val binding: ItemMainSectionStoriesBinding by ViewBindingDelegate(MainSectionStoriesBindingFactory())

    init {
        binding.inAppStoriesView?.run {
            // Stops the strip from passing its scrolling to the enclosing scrolling parents.
            setNestedScrollingEnabled(false)
            addOnScrollListener(
                StoriesScrollListener(this@MainSectionStoriesViewHolder),
            )
        }
        // The appearance manager is set once per holder; its item interface is a StoryListItemView
        // that holds this holder.
        binding.inAppStoriesView.setAppearanceManager(
            AppearanceManager()
                .csListItemInterface(
                    StoryListItemView(this),
                ),
        )
    }

    /**
     * Implements Refreshable only so the adapters' recycle hook can call it; there is no state to
     * save.
     */
    override fun refresh() = Unit

    /** The stories SDK fills the strip itself; the block carries nothing to show. */
    fun bind(block: MainBlock.MainStoriesBlock) = Unit
}
