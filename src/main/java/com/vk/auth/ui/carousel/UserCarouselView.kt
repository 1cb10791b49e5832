/*
 * Turns a RecyclerView into a horizontal carousel of users. setupCarousel must run before
 * setConfiguring, because it creates the lateinit adapter, and setConfiguring throws until then.
 * Setup connects the click callbacks, installs a horizontal LinearLayoutManager and adds a
 * decoration, which it also keeps in decoration.
 */
package com.vk.auth.ui.carousel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.carousel.UserCarouselItemDecoration
import com.vk.superapp.api.dto.auth.UserItem
import kz.belmevo.android.app.R

class UserCarouselView : RecyclerView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    internal lateinit var adapter: UserCarouselAdapter
    internal var decoration: UserCarouselItemDecoration? = null

    fun setupCarousel(
        onUserClick: (List<UserItem>, Int) -> Unit,
        onUserDeleteClick: (List<UserItem>, Int) -> Unit,
        showNotificationsIcon: Boolean
    ) {
        val adapter = UserCarouselAdapter(
            selectListener = { users, position -> onUserClick(users, position) },
            deleteListener = { users, position -> onUserDeleteClick(users, position) },
            showNotificationsIcon = showNotificationsIcon
        )
        setAdapter(adapter)
        this.adapter = adapter

        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Selection changes are redrawn without the change animation
        itemAnimator?.changeDuration = 0L

        UserCarouselItemDecoration(this).apply {
            addItemDecoration(this)
            decoration = this
        }
    }

    fun setConfiguring(configuring: Boolean) {
        adapter.configuring = configuring
        // A full refresh is needed because each row reads the configuring flag only when it is
        // bound.
        adapter.notifyDataSetChanged()
    }
}
