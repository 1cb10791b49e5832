package ru.belmevo.profile.presentation.notifications

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.inflate
import kz.belmevo.android.app.R
import model.Message
import profile.ProfileDateFormatter
import ru.belmevo.profile.databinding.ItemNotificationBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class NotificationViewHolder(
    parent: ViewGroup,
    private val onItemClick: (Message) -> Unit,
    private val dateFormatter: ProfileDateFormatter,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_notification)) {

    /**
     * ItemNotificationBinding is generated from item_notification. Binding any view other than the
     * one inflated from that layout in the constructor fails on missing child ids.
     */
    private val binding by viewBinding(ItemNotificationBinding::bind)
}
