package diffutil

import androidx.recyclerview.widget.DiffUtil
import diff.DiffItem

/**
 * DiffUtil callback for list items that compare themselves (DiffItem): the same entity, then the
 * same contents.
 */
open class DiffUtilItemCallback<T : DiffItem<T>> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isSameContent(newItem)
}
