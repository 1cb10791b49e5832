/*
 * Shows popular sports as a list whose scroll position is kept through an optional
 * ScrollStateRestorer under the fixed key "sport". refresh() saves the position, and bind()
 * submits the sports and then restores it. When no restorer is given, every safe call is skipped,
 * so the list just shows its items without saving or restoring.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ui.listeners.CartListener
import ui.listeners.CompositeListener
import app.theme.addSectionDecoration
import ru.belmevo.catalog.presentation.sports.adapters.PopularSportAdapter
import ru.belmevo.main.databinding.ItemMainSectionPopularSportBinding
import app.slider.Refreshable
import app.slider.ScrollStateRestorer
import app.main.block.MainBlock
import app.main.sectionbanner.SectionViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding

internal class PopularSportSectionViewHolder(
    parent: ViewGroup,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    sportClickListener: CompositeListener,
    private val scrollStateHelper: ScrollStateRestorer?
) : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_popular_sport)),
    ScrollStateRestorer.ScrollKeyProvider,
    Refreshable {

    private val sportClickListener: CartListener = sportClickListener

    private val binding by viewBinding(ItemMainSectionPopularSportBinding::bind)

    private val sportAdapter = PopularSportAdapter(
        diffUtilItemCallbackFactory
    ).apply {
        onItemClick = PopularSportClickReference(sportClickListener)
    }

    init {
        // Attached before the adapter is set, with this holder as the provider of the key.
        scrollStateHelper?.attach(binding.recyclerView, this)
        with(binding.recyclerView) {
            adapter = sportAdapter
            // Spaces the items using the dashboard_sports_space dimension.
            addSectionDecoration(R.dimen.dashboard_sports_space)
        }
    }

    override fun refresh() {
        scrollStateHelper?.save(binding.recyclerView, this)
    }

    override val scrollStateKey: String
        get() = "sport"

    /** The sports, then the scroll position saved for this list. */
    fun bind(block: MainBlock.PopularSportBlock) {
        sportAdapter.submitList(block.entities)
        // Restored after the submit, so the position is applied to the newly bound list.
        scrollStateHelper?.restore(binding.recyclerView, this)
    }
}
