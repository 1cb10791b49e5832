package diffutil

import androidx.recyclerview.widget.DiffUtil
import diff.DiffItem
import javax.inject.Inject

/**
 * Builds the DiffUtil callbacks of list adapters from their items' own DiffItem comparisons.
 */
class DiffUtilItemCallbackFactory @Inject constructor() {

    fun <T : DiffItem<T>> create(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isSameItem(newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem.isSameContent(newItem)
    }
}
