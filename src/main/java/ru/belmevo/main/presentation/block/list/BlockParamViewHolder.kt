/*
 * One row of the block parameter list; its item view is built by t0_2.g from the parent and the
 * main_item_block_param layout.
 */
package ru.belmevo.main.presentation.block.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.MainItemBlockParamBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class BlockParamViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.main_item_block_param)) {

    /**
     * The binding is created from itemView on first access through the viewBinding delegate.
     */
    val binding by viewBinding(MainItemBlockParamBinding::bind)
}
