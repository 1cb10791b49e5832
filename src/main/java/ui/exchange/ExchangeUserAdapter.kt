/*
 * Shows saved accounts and an add-account row in a RecyclerView and forwards taps to an
 * ExchangeCallback. Each ExchangeItem maps to a view-type code in getItemViewType,
 * onCreateViewHolder turns that code into a holder, and onBindViewHolder fills it and wires its
 * click listeners. Callers fill items directly, and the adapter sends no change notifications
 * itself.
 */
package ui.exchange

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.navigation8.SuperappBridges
import android.view.View
import com.vk.core.extensions.w
import com.vk.superapp.api.dto.auth.UserItem
import image.glide.GlideImageController
import vk.auth.ui.AuthImageHelper

internal class ExchangeUserAdapter(val callback: ExchangeCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List order is display order; after changing it, callers must call a notify method for
     * RecyclerView to redraw.
     */
    val items = ArrayList<ExchangeItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // ExchangeUser is 1 and ExchangeAddUser is 2; these must match the codes in
        // onCreateViewHolder, where any other code throws.
        return when (item) {
            is ExchangeItem.ExchangeUser -> 1
            is ExchangeItem.ExchangeAddUser -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The add-account holder shows no data, so it only gets its click listener and binding
        // ends.
        if (holder !is UserViewHolder) {
            if (holder is NewUserViewHolder) {
                holder.itemView.setOnClickListener { holder.callback.onUseAnotherAccountClick() }
            }
            return
        }
        // The cast holds because view type 1 is only built as UserViewHolder.
        val item = items[position] as ExchangeItem.ExchangeUser
        val user = item.user
        holder.title.text = user.j
        var subtitle: String? = user.e
        val hasTel = !subtitle.isNullOrEmpty()
        val phone = user.f
        val hasPhone = !phone.isNullOrEmpty()
        // The subtitle text is e when non-empty, else f; when both are empty, false is passed to
        // w.
        holder.subtitle.w(hasTel || hasPhone)
        if (!hasTel) {
            subtitle = phone
        }
        
        // Masked characters become bullets, so +7 *** 45 is shown as +7 ••• 45.
        val replacement = subtitle?.replace('*', '•')
        holder.subtitle.text = replacement
        SuperappBridges.superappImage
        val controller = GlideImageController(holder.parent.context)
        holder.placeholder.a(controller.view)
        
        val contentClick = View.OnClickListener { holder.callback.onUserClicked(user) }
        // Listeners are set on every bind because a recycled holder would otherwise keep the
        // previous user's.
        holder.itemView.setOnClickListener(contentClick)
        
        val switchAccount = View.OnClickListener { holder.callback.onDeleteUser(user) }
        holder.deleteButton.setOnClickListener(switchAccount)
        
        controller.loadUrl(user.g, AuthImageHelper.createPlaceholderImage(holder.parent.context, 6))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> UserViewHolder(parent, callback)
            2 -> NewUserViewHolder(parent, callback)
            else -> throw IllegalStateException("Unsupported cell type")
        }
    }

    sealed class ExchangeItem {
        object ExchangeAddUser : ExchangeItem()
        class ExchangeUser(val user: UserItem) : ExchangeItem()
    }

    /**
     * What the list's taps ask of its screen: a user chosen, a user's remove button, the row that adds another account.
     */
    interface ExchangeCallback {
        fun onUserClicked(user: UserItem)

        fun onDeleteUser(user: UserItem)

        fun onUseAnotherAccountClick()
    }
}
