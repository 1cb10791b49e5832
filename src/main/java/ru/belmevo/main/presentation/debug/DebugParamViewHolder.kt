/*
 * Holds one debug parameter row inflated from item_debug_param. Each bind overwrites the text and
 * the click listener, so a recycled row only reports the value of the item it was last bound to.
 */
package ru.belmevo.main.presentation.debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.TextParam
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate as getChildView
import ru.belmevo.main.databinding.ItemDebugParamBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class DebugParamViewHolder(parent: ViewGroup, val onItemClick: (String) -> Unit) :
    RecyclerView.ViewHolder(parent.getChildView(R.layout.item_debug_param)) {

    private val binding by viewBinding(ItemDebugParamBinding::bind)

    /** Shows "name: value"; a tap copies the value. */
    fun bind(item: TextParam.Param) {
        // nameResId is a format string, and item.value fills its argument.
        binding.textView.text = itemView.context.getString(item.nameResId, item.value)
        itemView.setOnClickListener { onItemClick(item.value) }
    }
}
