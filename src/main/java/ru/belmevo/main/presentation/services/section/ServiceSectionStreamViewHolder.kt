/*
 * Shows a stream section: a title, an all button that hands the whole section to onServiceClick,
 * and a nested list of Stream items formatted with the given DateTimeFormatters. The list's scroll
 * position goes through the optional ScrollStateRestorer, which is attached in init, restored at
 * the end of bind and saved on refresh. Without a restorer, the list still binds but its position
 * is not kept.
 */
package ru.belmevo.main.presentation.services.section

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.ServiceSection
import com.google.android.gms.internal.fitness.t0_2
import app.injection.misc.DateTimeFormatters
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemServiceSectionStreamBinding
import ru.belmevo.stream.data.model.Stream
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import stream.StreamAdapter
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ServiceSectionStreamViewHolder(
    parent: ViewGroup,
    dateFormatter: DateTimeFormatters,
    private val stateListener: ScrollStateRestorer?,
    onStreamClick: (Stream) -> Unit,
    onServiceClick: (ServiceSection) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_service_section_stream)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {

    // Used as the scroll state key instead of the default one when not empty
    var customScrollStateKey: String? = null
    private val streamClickListener = onStreamClick
    private val serviceClickListener = onServiceClick

    /**
     * Two stream sections whose ids are null or empty share the key stream_block, and so share one
     * saved position.
     */
    override val scrollStateKey: String get() {
        return customScrollStateKey
            ?.takeIf { it.isNotEmpty() }
            ?: "stream_block"
    }

    override fun refresh() {
        stateListener?.save(binding.recyclerView, this)
    }

    private val binding: ItemServiceSectionStreamBinding by viewBinding(ItemServiceSectionStreamBinding::bind)

    /**
     * Stream taps go straight from the adapter to onStreamClick.
     */
    private val adapter = StreamAdapter(dateFormatter).apply {
        onItemClick = streamClickListener
    }

    init {
        // With a null restorer, every restorer call in this class is skipped.
        stateListener?.attach(binding.recyclerView, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addSectionDecoration()
    }

    /** The section's title, its link to all (the section's route), its items and their scroll position. */
    fun bind(section: ServiceSection.StreamSection) {
        // Updating the key before restore ties the restored position to this section's id.
        customScrollStateKey = section.id
        binding.textViewTitle.text = section.subtitle
        binding.buttonAll.setOnClickListener { serviceClickListener(section) }
        adapter.submitList(section.entities)
        stateListener?.restore(binding.recyclerView, this)
    }
}
