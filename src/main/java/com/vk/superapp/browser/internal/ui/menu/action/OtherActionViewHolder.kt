/*
 * Holds one menu row for an OtherAction: a description text, an icon and a rounded ripple
 * background. The caller fills titleView and iconView and sets action when binding. A row click
 * sends the current action to onOtherAction and is ignored while action is null.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.s
import com.vk.core.util.Screen
import app.ui.drawables.createRippleBackground
import kz.belmevo.android.app.R
import app.browser.menu.ActionMenuListener
import app.browser.menu.OtherActionOnboarding

internal class OtherActionViewHolder(
    private val listener: ActionMenuListener,
    onboarding: OtherActionOnboarding,
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.vk_action_menu_other_action_item, parent, false)) {

    val titleView = itemView.findViewById<TextView>(R.id.description)
    val iconView = itemView.findViewById<ImageView>(R.id.icon)

    /**
     * Must be reassigned on every bind, since a reused holder would otherwise send the previous
     * row's action.
     */
    var action: OtherAction? = null

    init {
        itemView.s {
            action?.let(listener::onOtherAction)
        }
        itemView.let {
            it.background = it.context.createRippleBackground(Screen.a() * 8f)
        }
        listener.refresh()
    }

}
