/*
 * Shows a list of ScopeUI rows in a RecyclerView. Each row inflates vk_scope_item, and
 * onBindViewHolder copies the title, the optional icon and the optional description into the
 * holder's three views. Callers fill items directly, and the adapter reads that list on every bind
 * and on every count.
 */
package auth.consent

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import kz.belmevo.android.app.R

internal class ScopeAdapter : RecyclerView.Adapter<ScopeAdapter.ScopeViewHolder>() {
    /**
     * The list is public and mutable, and nothing here notifies the adapter when it changes, so
     * whoever edits it must call the RecyclerView notify methods, because getItemCount and
     * onBindViewHolder read it directly.
     */
    val items = ArrayList<ScopeUI>()

    override fun onBindViewHolder(holder: ScopeViewHolder, position: Int) {
        val item: ScopeUI = items[position]
        val iconId = item.iconId
        // A null iconId takes the k branch and sets no image resource; a non-null id takes v and
        // then sets that drawable.
        if (iconId == null) {
            holder.icon.k()
        } else {
            holder.icon.v()
            holder.icon.setImageResource(iconId)
        }
        holder.title.text = item.title
        val description = item.description
        if (description != null) {
            holder.description.v()
            holder.description.text = description
        } else {
            holder.description.k()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScopeViewHolder {
        return ScopeViewHolder(parent)
    }

    class ScopeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.vk_scope_item, parent, false)
    ) {
        val icon: ImageView = itemView.findViewById(R.id.vk_scope_item_icon)
        val title: TextView = itemView.findViewById(R.id.vk_scope_item_title)
        val description: TextView = itemView.findViewById(R.id.vk_scope_item_description)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
