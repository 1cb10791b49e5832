/*
 * Base RecyclerView holder, typed by the kind of ListItem it binds, with a shared helper for
 * inflating row layouts.
 */
package app.text

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class CountryViewHolder<T : ListItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    companion object {
        /**
         * attachToRoot is false: parent only supplies layout params, because RecyclerView attaches
         * the row view itself.
         */
        @JvmStatic
        fun inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): View =
            LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }

    /**
     * Binds the given item to this holder's views
     */
    abstract fun bind(item: T)
}
