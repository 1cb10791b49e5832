package ru.belmevo.main.presentation.services.section

import app.bribelia.BribeliaEventAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MainBannerItem
import app.main.block.ServiceSection
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemServiceSectionBribeliaBinding
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ServiceSectionBribeliaViewHolder(
    parent: ViewGroup,
    private val stateListener: ScrollStateRestorer?,
    onBribeliaEventClick: (MainBannerItem) -> Unit,
    onServiceClick: (ServiceSection) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_service_section_bribelia)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {

    // Used as the scroll state key instead of the default one when not empty
    var customScrollStateKey: String? = null
    private val bribeliaEventClickListener = onBribeliaEventClick
    private val serviceClickListener = onServiceClick

    /**
     * Null and "" both fall back to "bribelia_event_block", so the key is never empty; each section
     * holder type has its own default.
     */
    override val scrollStateKey: String get() {
        return customScrollStateKey
            ?.takeIf { it.isNotEmpty() }
            ?: "bribelia_event_block"
    }

    override fun refresh() {
        stateListener?.save(binding.recyclerView, this)
    }

    private val binding: ItemServiceSectionBribeliaBinding by viewBinding(ItemServiceSectionBribeliaBinding::bind)

    private val adapter = BribeliaEventAdapter().apply {
        onItemClick = bribeliaEventClickListener
    }

    /**
     * This runs after binding and adapter above are set up, because Kotlin runs initializers in
     * declaration order; placed earlier, adapter would still be null here.
     */
    init {
        stateListener?.attach(binding.recyclerView, this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addSectionDecoration()
    }

    /** The section's title, its link to all (the section's route), its items and their scroll position. */
    fun bind(section: ServiceSection.BribeliaEventSection) {
        customScrollStateKey = section.id
        binding.textViewTitle.text = section.subtitle
        binding.buttonAll.setOnClickListener { serviceClickListener(section) }
        adapter.submitList(section.entities)
        stateListener?.restore(binding.recyclerView, this)
    }
}
