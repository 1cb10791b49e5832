/*
 * Shows one rerun button per String item. A click hands that item's string to onGuideRerunClick.
 */
package app.guide.altproducts

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.products.guide.GuideRerunViewHolder
import ui.adapter.BaseListAdapter

class GuideRerunAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {

    /**
     * Must be set before the first holder is created, because onCreateViewHolder reads it.
     */
    lateinit var onGuideRerunClick: (String) -> Unit

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = GuideRerunViewHolder(
        parent = parent,
        onGuideRerunClick = onGuideRerunClick
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as GuideRerunViewHolder
        with(holder) {
            val item = getItem(position)
            // The click listener is set again on every bind, so a reused holder reports the string
            // of its current position.
            binding.button.setOnClickListener { holder.onGuideRerunClick(item) }
        }
    }
}
