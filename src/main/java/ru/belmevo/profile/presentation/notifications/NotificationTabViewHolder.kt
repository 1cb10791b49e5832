/*
 * Shows one notification tab as a RecyclerView row: bind writes the tab's name and selected state
 * into a single text view and sends taps on it to the caller's callback.
 */
package ru.belmevo.profile.presentation.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import app.profile.model.NotificationTab
import ru.belmevo.profile.databinding.ItemNotificationTabBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class NotificationTabViewHolder(
    parent: ViewGroup,
    val onItemClick: (NotificationTab) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_notification_tab)) {

    private val binding by viewBinding(ItemNotificationTabBinding::bind)

    fun bind(tab: NotificationTab) = with(binding.textViewTabName) {
        text = tab.tabName
        isSelected = tab.selected
        // The listener is replaced on every bind, so a recycled row reports the tab it currently
        // shows.
        setOnClickListener { onItemClick(tab) }
    }
}
