/*
 * Renders notification tabs in a list. Each row is a NotificationTabViewHolder wired to the shared
 * click callback and bound to the tab at its position.
 */
package br0

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.model.NotificationTab
import ru.belmevo.profile.presentation.notifications.NotificationTabViewHolder
import ui.adapter.BaseListAdapter

class NotificationTabAdapter : BaseListAdapter<NotificationTab, RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before rows are created; reading it unset throws.
     */
    lateinit var onItemClick: (NotificationTab) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        NotificationTabViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NotificationTabViewHolder)
            .bind(getItem(position) as NotificationTab)
    }
}
