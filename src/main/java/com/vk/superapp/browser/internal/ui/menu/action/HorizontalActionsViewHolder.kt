/*
 * Shows a menu row that holds a nested horizontal list of actions, one tile per HorizontalAction.
 * The outer holder inflates the row and builds one HorizontalActionsAdapter. It attaches the
 * adapter to the inner RecyclerView with a horizontal LinearLayoutManager. The adapter creates a
 * BaseActionAppHolder for each tile and binds its text, icon and tint from the action at that
 * position. A tap on a tile reports the action last bound to that tile through the shared
 * ActionMenuListener.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vk.core.extensions.f
import com.vk.core.extensions.s
import com.vk.core.util.Screen
import com.vk.core.view.TextViewEllipsizeEnd
import app.ui.drawables.createRippleBackground
import kz.belmevo.android.app.R
import app.browser.menu.ActionMenuListener
import app.browser.menu.HorizontalActionsOnboarding

internal class HorizontalActionsViewHolder(
    listener: ActionMenuListener,
    inflater: LayoutInflater,
    parent: ViewGroup,
    horizontalActionsOnboarding: HorizontalActionsOnboarding
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.vk_action_menu_base_actions_item, parent, false)) {

    /**
     * Exposed so the caller can assign actions. Until then the nested list is empty and shows no
     * tiles.
     */
    val adapter = HorizontalActionsAdapter(listener, horizontalActionsOnboarding)

    init {
        val recyclerView =
            itemView.findViewById<RecyclerView>(R.id.horizontal_actions_recycler)
        listener.refresh()
        // The layout manager is set before the adapter, so the adapter is attached to a list that
        // already lays out horizontally.
        recyclerView.layoutManager =
            LinearLayoutManager(
                /* context = */parent.context,
                /* orientation = */LinearLayoutManager.HORIZONTAL,
                /* reverseLayout = */false
            )
        recyclerView.adapter = adapter
        listener.refresh()
    }

    class HorizontalActionsAdapter(
        private val listener: ActionMenuListener,
        private val horizontalActionsOnboarding: HorizontalActionsOnboarding
    ) : RecyclerView.Adapter<BaseActionAppHolder>() {

        /**
         * Indexed directly by position in onBindViewHolder. Positions range over the count
         * reported by getItemCount, which is this list's size.
         */
        var actions: List<HorizontalAction> = emptyList()

        override fun getItemCount(): Int {
            return actions.count()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseActionAppHolder {
            return BaseActionAppHolder(listener, LayoutInflater.from(parent.context), parent, horizontalActionsOnboarding)
        }

        override fun onBindViewHolder(holder: BaseActionAppHolder, position: Int) {
            // The holder stores the bound action because holders are recycled across positions.
            // Its click handler must report the action for the tile's current position, not an
            // earlier one.
            holder.action = actions[position]

            TextViewEllipsizeEnd.c(
                holder.descriptionView,
                holder.itemView.context.getString(
                    actions[position].getTextId()
                )
            )

            with(holder.iconView) {
                setImageResource(
                    actions[position].getIconId()
                )

                listener.refresh()
                listener.refresh()
                // The tint is applied after the image is set. It uses the colour returned by f for
                // the action sheet foreground attribute in the tile's own context.
                setColorFilter(
                    f(R.attr.vk_action_sheet_action_foreground, holder.itemView.context)
                )
                listener.refresh()
            }
        }
    }

    class BaseActionAppHolder(
        private val listener: ActionMenuListener,
        inflater: LayoutInflater,
        parent: ViewGroup,
        horizontalActionsOnboarding: HorizontalActionsOnboarding
    ) : RecyclerView.ViewHolder(inflater.inflate(R.layout.vk_actions_menu_item, parent, false)) {

        /**
         * Null until the first bind. A click before then does nothing, because the handler only
         * acts on a non-null action.
         */
        var action: HorizontalAction? = null
        val descriptionView = itemView.findViewById<TextViewEllipsizeEnd>(R.id.description)
        val iconView = itemView.findViewById<ImageView>(R.id.icon)

        init {
            itemView.s {
                action?.let {
                    listener.onHorizontalAction(it)
                }
            }

            itemView.let {
                it.background = it.context.createRippleBackground(Screen.a() * 8f)
            }
        }
    }
}
