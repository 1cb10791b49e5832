/*
 * Inflates the restore row without attaching it, so RecyclerView can attach it, and exposes its
 * button. RESTORE_VIEW_TYPE is the view type that MethodSelectorAdapter maps to this holder.
 */
package verification.methodselector

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

internal class RestoreViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.vk_auth_method_selector_restore_item,
        parent,
        false
    )
) {
    val restoreButton: TextView = itemView.findViewById(R.id.method_selector_restore_button)

    companion object {
        const val RESTORE_VIEW_TYPE = 0
    }

}
