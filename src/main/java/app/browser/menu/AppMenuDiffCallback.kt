/*
 * Tells DiffUtil how two MenuItem lists differ: rows match when getStartOffset is equal, and their
 * contents match when equals holds.
 */
package app.browser.menu

import androidx.recyclerview.widget.DiffUtil
import com.vk.superapp.browser.internal.ui.menu.action.MenuItem

internal class AppMenuDiffCallback(
    private val oldList: List<MenuItem>,
    private val newList: List<MenuItem>,
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // Positions one past the end of both lists count as a match, so that pair never reaches
        // the index lookups below.
        if (oldItemPosition == oldList.size && newItemPosition == newList.size) return true

        // Row identity rests on the start offset alone, so two items with equal offsets are one
        // row even when other fields differ.
        return oldList[oldItemPosition].getStartOffset() == newList[newItemPosition].getStartOffset()
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        if (oldItemPosition == oldList.size && newItemPosition == newList.size) return true

        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        // Contents are compared with equals, so MenuItem equality decides whether a row rebinds.
        return oldItem == newItem
    }
}
