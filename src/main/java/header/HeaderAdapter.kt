/*
 * Shows a list of strings as headers, creating a HeaderViewHolder for each item and setting each
 * string as the text of that holder's root view.
 */
package header

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.catalog.presentation.categorynlevel.adapter.HeaderViewHolder

internal class HeaderAdapter : BaseListAdapter<String, HeaderViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderViewHolder(parent)

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.root.text = getItem(position)
    }
}
