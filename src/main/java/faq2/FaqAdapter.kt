/*
 * Shows frequently asked questions in a RecyclerView. Every holder it creates is a FaqViewHolder
 * that gets the shared click handler, and binding casts the holder and the item back to their
 * concrete types.
 */
package faq2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.ordering.data.model.FrequentlyAskedQuestion
import ru.belmevo.ordering.presentation.orders.order.faq.adapter.FaqViewHolder
import ui.adapter.BaseListAdapter

class FaqAdapter : BaseListAdapter<FrequentlyAskedQuestion, RecyclerView.ViewHolder>() {

    /**
     * Set this before the first holder is created, or onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (FrequentlyAskedQuestion) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            parent = parent,
            onItemClick = onItemClick
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FaqViewHolder).bindTo(getItem(position) as FrequentlyAskedQuestion)
    }
}
