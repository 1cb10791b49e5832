/*
 * Shows training items as an image with a title, and each row hands its item to onItemClick when
 * tapped.
 */
package ui.training

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.TrainingItem
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.presentation.services.training.TrainingViewHolder
import ui.adapter.BaseListAdapter

class TrainingAdapter : BaseListAdapter<TrainingItem, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first row is created or bound; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (TrainingItem) -> Unit

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int): Unit =
        (holder as TrainingViewHolder).run {
            val item = getItem(position)
            bindingDV.imageView.load(item.image, R.drawable.img_service_big_placeholder)
            bindingDV.textViewTitle.text = item.title

            bindingDV.root.setOnClickListener {
                // Reads onItemClick at click time, so a later reassignment reaches rows that are
                // already bound.
                this@TrainingAdapter.onItemClick(item)
            }
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        TrainingViewHolder(parent, onItemClick)
}
