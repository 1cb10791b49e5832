package header

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.presentation.solnebex.adapter.HeaderViewHolder

/**
 * The header row above a second-level category's list: the category the screen shows (its name).
 */
class CategoryHeaderAdapter : RecyclerView.Adapter<HeaderViewHolder>() {

    /** The categories shown as headers (the screen submits just its own category). */
    var items: List<CatalogMenuItem> = emptyList()
        private set

    fun submitList(list: List<CatalogMenuItem>) {
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder = HeaderViewHolder(parent)

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.textViewName.text = items[position].name
    }

    override fun getItemCount(): Int = items.size
}
