/*
 * Inflates one account tile for the auth carousel and routes taps on the tile and on its delete
 * button to the select and delete callbacks, passing the currently bound UserItem. bind stores the
 * item and refreshes the name, avatar, selection ring, icon and button visibility. Both click
 * handlers read that stored item, so a tap before the first bind does nothing.
 */
package app.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.ui.AuthExchangeUserControlView
import com.vk.superapp.api.dto.auth.UserItem
import kz.belmevo.android.app.R
import vk.auth.ui.AuthImageHelper

class UserCarouselViewHolder(
    parent: ViewGroup,
    private val selectListener: (UserItem) -> Unit,
    private val deleteListener: (UserItem) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.vk_auth_carousel_user_item,
        parent, false
    )
) {

    companion object {
        internal const val TYPE = 0
    }

    private val userControlView: AuthExchangeUserControlView =
        itemView.findViewById(R.id.user_controller)
    private val nameView = itemView.findViewById<TextView>(R.id.name)

    // Обработчик выбора пользователя
    private val selectClickListener = View.OnClickListener {
        item?.let(selectListener)
    }

    /**
     * Replaced on every bind, so a recycled holder reports the user it currently shows rather than
     * an earlier one.
     */
    private var item: UserItem? = null

    init {
        userControlView.deleteButton.setOnClickListener {
            item?.let(deleteListener)
        }
    }

    /**
     * Shows [user]: the ring marks the selected account, the remove button shows only while the carousel is
     * configured, and a locked carousel takes no taps.
     */
    fun bind(user: UserItem, selected: Boolean, locked: Boolean, configuring: Boolean, showNotificationsIcon: Boolean) {
        item = user
        nameView.text = user.c
        userControlView.imageController.load(user.g, AuthImageHelper.createPlaceholderImage(itemView.context))
        userControlView.setSelectionVisible(selected)
        userControlView.selectedIcon.visibility = if (showNotificationsIcon) View.VISIBLE else View.GONE
        userControlView.deleteButton.visibility = if (configuring) View.VISIBLE else View.GONE
        // Passing null removes the tile's listener, so a locked carousel ignores taps on the tile,
        // while the delete button keeps its own listener.
        itemView.setOnClickListener(if (locked) null else selectClickListener)
    }
}
