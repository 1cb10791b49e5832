package catalog.header

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.categorynlevel.adapter.HeaderViewHolder

/**
 * The one header row above a catalog list (the N-level screen puts it before its categories).
 */
internal class CatalogHeaderAdapter : RecyclerView.Adapter<HeaderViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder = HeaderViewHolder(parent)

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) = Unit

    override fun getItemCount(): Int = 1
}
