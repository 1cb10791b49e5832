/*
 * Holds one debug row inflated from item_debug_param_with_info. Unlike the plain parameter row, a
 * tap passes the whole ParamWithInfo to onItemClick rather than only its value, and each bind
 * replaces the listener left by a previously bound item.
 */
package ru.belmevo.main.presentation.debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.TextParam
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate as getChildView
import ru.belmevo.main.databinding.ItemDebugParamWithInfoBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class DebugParamWithInfoViewHolder(parent: ViewGroup, val onItemClick: (TextParam.ParamWithInfo) -> Unit) :
    RecyclerView.ViewHolder(parent.getChildView(R.layout.item_debug_param_with_info)) {

    private val binding by viewBinding(ItemDebugParamWithInfoBinding::bind)

    /** Shows the title "name: value"; a tap opens the info (a remote configuration's text). */
    fun bind(item: TextParam.ParamWithInfo) {
        // The title comes from the wrapped param, with its value as the format argument.
        binding.textView.text = itemView.context.getString(item.param.nameResId, item.param.value)
        itemView.setOnClickListener { onItemClick(item) }
    }
}
