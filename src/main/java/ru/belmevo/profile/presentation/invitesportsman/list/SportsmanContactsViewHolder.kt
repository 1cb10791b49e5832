/*
 * Holds one inflated contact row along with the phone formatter and the two selection callbacks
 * the adapter passes in, so per-row listeners can reach them through the holder.
 */
package ru.belmevo.profile.presentation.invitesportsman.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.phone.PhoneMaskFormatter
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import app.binding2.ItemSportsmanContactBinding
import ui.viewbinding.ViewBindingDelegate

class SportsmanContactsViewHolder(
    parent: ViewGroup,
    val phoneFormatter: PhoneMaskFormatter,
    val onCheckItemChanged: () -> Unit,
    val onLimitReachedChanged: () -> Unit,
) : RecyclerView.ViewHolder(
    // Inflates the item layout for the given parent
    parent.inflate(R.layout.item_sportsman_contact),
) {
    /**
     * The binding is built on itemView, which is the view inflated from item_sportsman_contact in
     * the constructor.
     */
    val binding: ItemSportsmanContactBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemSportsmanContactBinding.bind(viewHolder.itemView)
    }
}
