/*
 * Holds one FAQ row: its item view is built in the constructor from the parent and
 * R.layout.item_faq, the binding is attached to that view through ViewBindingDelegate, and bindTo
 * is called again each time the row is recycled.
 */
package ru.belmevo.ordering.presentation.orders.order.faq.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemFaqBinding
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.FrequentlyAskedQuestion
import ui.viewbinding.ViewBindingDelegate

/**
 * bindTo shows the question and hands a tap on the row to onItemClick.
 */
class FaqViewHolder(parent: ViewGroup, val onItemClick: (FrequentlyAskedQuestion) -> Unit) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_faq)) {

    val binding: ItemFaqBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemFaqBinding.bind(viewHolder.itemView)
    }

    fun bindTo(item: FrequentlyAskedQuestion) {
        binding.textViewQuestion.text = item.question
        // The listener is replaced on every bind, so a recycled row never calls back with the
        // question it showed before.
        binding.root.setOnClickListener { onItemClick(item) }
    }
}
