/*
 * Inflates a verification method row and looks up its icon, title, info text and clickable layout
 * once. MethodSelectorAdapter can then fill and enable them on each bind without repeating the
 * lookups. The row is inflated with attachToRoot set to false, so RecyclerView attaches it itself.
 */
package verification.methodselector

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

internal class TypeViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.vk_auth_method_selector_type_item,
        parent,
        false
    )
) {
    val imageView: ImageView = itemView.findViewById(R.id.method_selector_type_image)
    val titleView: TextView = itemView.findViewById(R.id.method_selector_type_title)
    val infoView: TextView = itemView.findViewById(R.id.method_selector_type_info)
    val layoutView: View = itemView.findViewById(R.id.method_selector_type_layout)

    companion object {
        const val VIEW_TYPE = 0
    }
}
