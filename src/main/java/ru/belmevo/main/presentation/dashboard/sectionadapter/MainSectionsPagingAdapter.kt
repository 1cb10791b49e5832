/*
 * Paged dashboard list that keeps paging and diffing in PagingDataAdapter and hands holder
 * creation, binding and both listener interfaces to a BaseSectionAdapter. In init, the base
 * adapter is given lambdas that call back into this adapter's getItemViewType and getItem, so it
 * reads the current paged data without holding it. The attached RecyclerView is passed to the base
 * adapter and cleared on detach. When a holder is recycled and is Refreshable, it is asked to
 * refresh.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.main.sectionbanner.SectionViewHolder
import app.slider.Refreshable
import app.slider.SectionAdapterListener
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsListener
import app.main.block.MainBlock
import diffutil.DiffUtilItemCallbackFactory

class MainSectionsPagingAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val baseSectionAdapter: BaseSectionAdapter,
) : PagingDataAdapter<MainBlock, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()),
    ProductOperationsListener by baseSectionAdapter,
    SectionAdapterListener by baseSectionAdapter {

    /** The section adapter shared by both lists; the screen hands it its listeners and scope. */
    val sectionAdapter get() = baseSectionAdapter

    init {
        baseSectionAdapter.apply {
            // These lambdas capture this adapter. A getItem call through them is a paged access,
            // so reading near the end of the loaded data can start a page load.
            getItemViewType = { position -> this@MainSectionsPagingAdapter.getItemViewType(position) }
            getItem = { position -> this@MainSectionsPagingAdapter.getItem(position) }
        }
    }

    override fun getItemViewType(position: Int) = when {
        // The view type is the ordinal of the block's section type; for example, the third
        // constant gives 2. A position at or past itemCount, a null placeholder, or a missing type
        // gives -1.
        position < itemCount -> getItem(position)?.sectionType?.ordinal ?: -1
        else -> -1
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Set after super so the base adapter always sees the RecyclerView this adapter is
        // attached to.
        baseSectionAdapter.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from the base adapter's onCreateViewHolder, so the cast expects a
        // SectionViewHolder and throws ClassCastException on any other type.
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
        // The cast fails fast on a holder that is not a SectionViewHolder. refresh runs after
        // super, and this is where the brand holder saves its scroll position.
        holder as SectionViewHolder
        super.onViewRecycled(holder)
        if (holder is Refreshable) {
            holder.refresh()
        }
    }

}
