/*
 * RecyclerView holder base whose subclasses bind one ListItem subtype.
 */
package app.menu2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T : ListItem>(itemView: View)
    : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: T)
}
