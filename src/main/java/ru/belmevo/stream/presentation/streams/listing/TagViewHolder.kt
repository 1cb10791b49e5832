package ru.belmevo.stream.presentation.streams.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemTagBinding
import kz.belmevo.android.app.R
import app.stream.model2.StreamTag
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * This is the row for a single StreamTag. The item_tag view is handed to the superclass, so
 * itemView exists before the binding is read.
 */
class TagViewHolder(
    parent: ViewGroup,
    private val onItemClick: (StreamTag) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_tag)) {
    private val binding by viewBinding(ItemTagBinding::bind)

    /** The tag's chip: its name, checked while the user has it selected; a tap hands the tag on. */
    fun bind(tag: StreamTag) {
        binding.root.text = tag.name
        binding.root.isChecked = tag.selectedByUser
        binding.root.setOnClickListener { onItemClick(tag) }
    }
}
