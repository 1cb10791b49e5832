/*
 * Shows the popular-brands section as a horizontal list whose scroll position is kept across
 * recycling by an optional ScrollStateRestorer. The holder is its own ScrollKeyProvider, so
 * attach, save and restore all address the entry under the key "brand". The restorer is attached
 * in init. refresh() saves the position, and the section adapters call it when they recycle the
 * holder. bind() submits the brands and then restores the position. With a null restorer, no
 * scroll state is kept.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import app.main.sectionbanner.SectionViewHolder
import app.slider.Refreshable
import app.slider.ScrollStateRestorer.ScrollKeyProvider
import app.main.block.MainBlock
import app.slider.ScrollStateRestorer
import app.theme.addSectionDecoration
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.brands.adapters.PopularBrandAdapter
import ru.belmevo.main.databinding.ItemMainSectionBrandBinding
import diffutil.DiffUtilItemCallbackFactory
import ui.listeners.BrandListener
import ui.listeners.CompositeListener
import ui.viewbinding.ViewBindingDelegate

class MainSectionBrandViewHolder(parent: ViewGroup,
                    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    brandClickListener: CompositeListener,
    private val scrollStateRestorer: ScrollStateRestorer?)
    : SectionViewHolder(t0_2.g(parent, R.layout.item_main_section_brand)), ScrollKeyProvider, Refreshable {

    private val brandListener: BrandListener = brandClickListener

    private val binding: ItemMainSectionBrandBinding by ViewBindingDelegate(MainSectionBrandViewHolderBindingFactory())

    private val popularBrandAdapter = PopularBrandAdapter(diffUtilItemCallbackFactory)

    init {
        // Brand item clicks go through BrandClickReference, which wraps the composite listener.
        popularBrandAdapter.onItemClick = BrandClickReference(brandClickListener)
        // Attached once, before the adapter is set, using this holder as the key provider.
        scrollStateRestorer?.attach(binding.recyclerView, this)
        binding.recyclerView.apply {
            adapter = popularBrandAdapter
            addSectionDecoration(R.dimen.dashboard_brands_space)
        }
    }

    /**
     * A fixed key, so every brand holder reads and writes the same saved entry.
     */
    override val scrollStateKey: String get() = "brand"

    override fun refresh() {
        scrollStateRestorer?.save(binding.recyclerView, this)
    }

    /** The brands, then the scroll position saved for this list. */
    fun bind(block: MainBlock.BrandBlock) {
        popularBrandAdapter.submitList(block.entities)
        // Runs after submitList, so the saved position is applied to the list just submitted.
        scrollStateRestorer?.restore(binding.recyclerView, this)
    }
}
