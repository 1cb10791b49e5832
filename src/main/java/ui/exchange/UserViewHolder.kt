/*
 * Inflates the saved-account row without attaching it, since RecyclerView adds it itself, and
 * looks up its avatar, title, subtitle and delete views once for the adapter's binds. The parent
 * is kept so the adapter can take its context for image loading.
 */
package ui.exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.ui.themes.VKPlaceholderView
import kz.belmevo.android.app.R

internal class UserViewHolder(val parent: ViewGroup, val callback: ExchangeUserAdapter.ExchangeCallback) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.vk_auth_exchange_user_item, parent, false
    )
) {
    val placeholder: VKPlaceholderView = itemView.findViewById(R.id.vk_exchange_user_avatar)
    val title: TextView = itemView.findViewById(R.id.vk_exchange_user_title)
    val subtitle: TextView = itemView.findViewById(R.id.vk_exchange_user_subtitle)
    val deleteButton: ImageView = itemView.findViewById(R.id.vk_exchange_user_delete)

    companion object {
        const val viewType = 0
    }
}
