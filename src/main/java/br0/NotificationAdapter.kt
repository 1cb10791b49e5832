/*
 * Shows paged notification messages in a RecyclerView. Each row is a NotificationViewHolder built
 * with the click callback and date formatter, and a row whose paged item is still null is left
 * unbound.
 */
package br0

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import profile.ProfileDateFormatter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import app.profile.model.Message as Message2
import ru.belmevo.profile.presentation.notifications.NotificationViewHolder

class NotificationAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    val dateFormatter: ProfileDateFormatter
) : PagingDataAdapter<Message2, RecyclerView.ViewHolder>(
    diffCallback = DiffUtilItemCallback()
) {

    /**
     * Must be assigned before the first row is created, because onCreateViewHolder reads it.
     */
    lateinit var onItemClick: (Message2) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationViewHolder(parent, onItemClick, dateFormatter)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationViewHolder)
            .bind(getItem(position) ?: return)
    }
}
