/*
 * Shows a list of popular services, with an action button below them. Clicks on a service go
 * through PopularServiceClickReference to the same CompositeListener that the action button calls.
 * bind() only replaces the list.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ui.listeners.CompositeListener
import ui.listeners.ProductListRenderer
import ru.belmevo.main.databinding.ItemMainSectionDorvoVikBinding
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import app.main.sectionbanner.UnitCallbackHolder
import dorvovik.PopularServiceAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

internal class DorvoVikSectionViewHolder(
    parent: ViewGroup,
    serviceClickListener: CompositeListener,
    val onItemsAppearListener: ProductListRenderer
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_popular_services)), UnitCallbackHolder {

    private val binding by viewBinding(ItemMainSectionDorvoVikBinding::bind)

    private val serviceAdapter = PopularServiceAdapter()

    /**
     * Asks the analytics to check again which blocks are in view.
     */
    override val callback: () -> Unit = DorvoVikAppearAction(this)

    init {
        with(binding.recyclerView) {
            // Set once in init because it depends only on the constructor's listener and not on
            // the bound block.
            serviceAdapter.onPopularServiceClick = PopularServiceClickReference(serviceClickListener)
            // The adapter is attached after its click reference is set, so the first items it
            // binds already have a handler.
            adapter = serviceAdapter
        }
        with(binding.actionButton) {
            setOnClickListener {
                // The button only clears the filter through the shared listener and reads no block
                // data.
                serviceClickListener.onFilterCleared()
            }
        }
    }

    /**
     * Neither the scroll position nor the click handler is touched here; both carry over from the
     * holder's previous bind.
     */
    fun bind(block: MainBlock.MainDorvoVikBlock) {
        serviceAdapter.submitList(block.entities)
    }
}
