/*
 * Renders a media article section as a title, an all button and a nested list of articles, and
 * tracks that nested list's scroll position. The optional ScrollStateRestorer is attached at
 * construction, restored after each bind and saved on refresh, with this holder passed as the key
 * provider. Article taps go to onMediaArticleClick, and the all button passes the whole section to
 * onServiceClick.
 */
package ru.belmevo.main.presentation.services.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MediaArticleItem
import app.main.block.ServiceSection
import com.google.android.gms.internal.fitness.t0_2
import app.deeplink10.DateFormatHolder
import kz.belmevo.android.app.R
import app.media.MediaArticleAdapter
import ru.belmevo.main.databinding.ItemServiceSectionMediaBinding
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ServiceSectionMediaViewHolder(
    parent: ViewGroup,
    dateFormatter: DateFormatHolder,
    private val stateListener: ScrollStateRestorer?,
    onMediaArticleClick: (MediaArticleItem) -> Unit,
    onServiceClick: (ServiceSection) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_service_section_media)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {
    private val mediaArticleClickListener = onMediaArticleClick
    private val serviceClickListener = onServiceClick

    // Used as the scroll state key instead of the default one when not empty
    var customScrollStateKey: String? = null
    /**
     * A null or empty key falls back to media_article_block, for example before the first bind.
     */
    override val scrollStateKey: String get() {
        return customScrollStateKey
            ?.takeIf { it.isNotEmpty() }
            ?: "media_article_block"
    }

    override fun refresh() {
        stateListener?.save(binding.recyclerView, this)
    }

    private val binding: ItemServiceSectionMediaBinding by viewBinding(ItemServiceSectionMediaBinding::bind)

    /**
     * The adapter must be declared above init, because Kotlin runs property initializers and init
     * blocks in declaration order, and init assigns this adapter.
     */
    private val adapter = MediaArticleAdapter(dateFormatter).apply {
        onItemClick = mediaArticleClickListener
    }

    init {
        stateListener?.attach(binding.recyclerView, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addSectionDecoration()
    }

    /** The section's title, its link to all (the section's route), its items and their scroll position. */
    fun bind(section: ServiceSection.MediaArticleSection) {
        // The key is set first so that the restore at the end of bind uses this section's id, not
        // the previous section's.
        customScrollStateKey = section.id
        binding.textViewTitle.text = section.subtitle
        binding.buttonAll.setOnClickListener { serviceClickListener(section) }
        adapter.submitList(section.entities)
        // Restore runs last, after the key, title and items all belong to this section.
        stateListener?.restore(binding.recyclerView, this)
    }
}
