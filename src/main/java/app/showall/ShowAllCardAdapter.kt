/*
 * Adapter whose every view holder is a ShowAllCardViewHolder; each created holder gets onAllClick,
 * and binding also wires the card's click to it.
 */
package app.showall

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.presentation.dashboard.showall.ShowAllCardViewHolder

class ShowAllCardAdapter : BaseListAdapter<Unit, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first holder is created, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onAllClick: () -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShowAllCardViewHolder(parent, onAllClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = (holder as ShowAllCardViewHolder)
        viewHolder.binding.card.setOnClickListener {
            onAllClick()
        }
    }

}
