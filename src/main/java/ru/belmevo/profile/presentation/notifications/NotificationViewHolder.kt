/*
 * Shows one message as a RecyclerView row: bind fills the title, body and formatted creation date,
 * toggles an unread marker, and sends taps on the whole row to the caller's callback.
 */
package ru.belmevo.profile.presentation.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import app.profile.model.Message
import profile.ProfileDateFormatter
import ru.belmevo.profile.databinding.ItemNotificationBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class NotificationViewHolder(
    parent: ViewGroup,
    private val onItemClick: (Message) -> Unit,
    private val dateFormatter: ProfileDateFormatter,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_notification)) {

    private val binding by viewBinding(ItemNotificationBinding::bind)

    fun bind(message: Message) = with(binding) {
        root.setOnClickListener { onItemClick(message) }
        textViewTitle.text = message.messageHeader
        textViewText.text = message.messageText
        // A null creation date skips the formatter and leaves the date text empty.
        textViewDate.text = message.createdDate?.let(dateFormatter::formatFullDate)
        // The marker shows when the read flag is false or null; only an explicit true hides it.
        viewUnread.isVisible = message.hasBeenRead != true
    }
}
