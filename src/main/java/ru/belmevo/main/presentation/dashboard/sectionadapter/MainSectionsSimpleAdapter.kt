/*
 * Non-paged version of the dashboard section list. It is a ListAdapter that diffs the submitted
 * blocks and forwards holder creation, binding and product operations to the shared
 * BaseSectionAdapter, but unlike the paged adapter it does not delegate SectionAdapterListener.
 * The base adapter gets lambdas that read this adapter's view types and current items. It also
 * receives the RecyclerView while the adapter is attached, and recycled Refreshable holders are
 * refreshed.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.main.sectionbanner.SectionViewHolder
import app.slider.Refreshable
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import app.main.block.MainBlock
import diffutil.DiffUtilItemCallbackFactory

class MainSectionsSimpleAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val baseSectionAdapter: BaseSectionAdapter,
) : ListAdapter<MainBlock, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()),
    ProductOperationsListener by baseSectionAdapter {

    /** The section adapter shared by both lists; the screen hands it its listeners and scope. */
    val sectionAdapter get() = baseSectionAdapter

    init {
        baseSectionAdapter.apply {
            getItemViewType = { position -> this@MainSectionsSimpleAdapter.getItemViewType(position) }
            getItem = { position -> this@MainSectionsSimpleAdapter.getItem(position) }
        }
    }

    /**
     * The ordinal of the block's section type, or -1 when the type is null. There is no range
     * check here, so an out-of-range position throws IndexOutOfBoundsException from the current
     * list.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.sectionType?.ordinal ?: -1

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Set after super so the base adapter sees the RecyclerView this adapter is attached to.
        baseSectionAdapter.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created by the base adapter, so the cast expects a SectionViewHolder.
        baseSectionAdapter.onBindViewHolder(holder as SectionViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return baseSectionAdapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared before super, so the base adapter keeps no reference to a detached list.
        baseSectionAdapter.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        holder as SectionViewHolder
        // refresh runs after super, so a Refreshable holder can save state, such as the brand
        // scroll position, as it is recycled.
        super.onViewRecycled(holder)
        if (holder is Refreshable) {
            holder.refresh()
        }
    }

}
