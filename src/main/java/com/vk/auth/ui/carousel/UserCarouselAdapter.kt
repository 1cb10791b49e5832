/*
 * Binds a list of users to carousel view holders and tracks a single selected position. A holder
 * reports clicks with a UserItem. The adapter maps that item back to an index by matching field a,
 * then passes the whole list and the index to the outer listeners. When the selection changes,
 * only the old row and the new row are redrawn.
 */
package com.vk.auth.ui.carousel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.carousel.UserCarouselViewHolder
import com.vk.superapp.api.dto.auth.UserItem

class UserCarouselAdapter(
    val selectListener: (List<UserItem>, Int) -> Unit,
    val deleteListener: (List<UserItem>, Int) -> Unit,
    val showNotificationsIcon: Boolean
) : RecyclerView.Adapter<UserCarouselViewHolder>() {
    var locked: Boolean = false
    var configuring: Boolean = false

    val users = ArrayList<UserItem>()
    var selectedPosition = RecyclerView.NO_POSITION

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: UserCarouselViewHolder, position: Int) {
        // The highlight is passed only when there are at least two users, so a single user is
        // never drawn as selected.
        holder.bind(users[position], position == selectedPosition && users.size > 1, locked, configuring, showNotificationsIcon)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserCarouselViewHolder {
        return UserCarouselViewHolder(
            parent,
            selectListener = {
                val previousSelectedPosition = selectedPosition
                selectedPosition = indexOfUser(it)

                selectListener(users, selectedPosition)
                // Redraw the previously and the newly selected items
                if (selectedPosition != previousSelectedPosition) {
                    // On the first selection there is no old row to redraw.
                    if (previousSelectedPosition != RecyclerView.NO_POSITION) {
                        notifyItemChanged(previousSelectedPosition)
                    }
                    notifyItemChanged(selectedPosition)
                }
            },
            deleteListener = { deleteListener(users, indexOfUser(it)) }
        )
    }

    // Falls back to the first position when the user is not in the list
    private fun indexOfUser(user: UserItem): Int {
        // Users are matched on field a, not by reference, and the first match wins when several
        // users share it.
        return users.withIndex().firstOrNull { it.value.a == user.a }?.index ?: 0
    }
}
