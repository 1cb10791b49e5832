package ru.belmevo.main.presentation.debug

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.main.block.TextParam
import ru.belmevo.main.databinding.ItemDebugParamWithInfoBinding
import views.getChildView
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Same shape as DebugParamViewHolder, but inflates item_debug_param_with_info, and its click
 * callback receives a whole TextParam.ParamWithInfo instead of a String.
 */
class DebugParamWithInfoViewHolder(parent: ViewGroup, val onItemClick: (TextParam.ParamWithInfo) -> Unit) :
    RecyclerView.ViewHolder(parent.getChildView(R.layout.item_debug_param_with_info)) {

    private val binding by viewBinding { ItemDebugParamWithInfoBinding.bind(it.itemView) }
}
