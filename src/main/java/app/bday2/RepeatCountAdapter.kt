/*
 * Shows a list of Boolean flags as a row of icons, one per item: the passed icon for true and the
 * not-passed icon for false.
 */
package app.bday2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.bday.presentation.task.RepeatCountViewHolder
import ui.adapter.BaseListAdapter

class RepeatCountAdapter : BaseListAdapter<Boolean, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        RepeatCountViewHolder(parent)

    /**
     * The cast holds because onCreateViewHolder only creates RepeatCountViewHolder; a holder of
     * another type would throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = with(holder as RepeatCountViewHolder) {
        val isCompleted = getItem(position)

        val resId = if (isCompleted) R.drawable.bday_ic_passed else R.drawable.bday_ic_not_passed
        binding.secondImage.setImageResource(resId)
    }
}
