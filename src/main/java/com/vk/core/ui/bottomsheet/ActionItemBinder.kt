/*
 * Binds a menu action into a row that holds a text, an icon and a check icon, colouring them from
 * the colours passed in. createReferrer runs once per row view: it finds the three views, sets
 * their starting state and registers them by id. bindItem then looks them up on each bind.
 */
package com.vk.core.ui.bottomsheet

import action.wrapper.MenuBottomSheetAction
import adapter.ItemAdapterDelegate
import adapter.ViewReferrer
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vk.core.extensions.hide
import com.vk.core.extensions.runOnView
import com.vk.core.extensions.show
import kz.belmevo.android.app.R

class ActionItemBinder constructor(
        private val textColor: Int,
        private val context: Context,
        private val activeColor: Int,
        private val inactiveColor: Int,
        private val onIconClick: ((View) -> Unit)?
) : ItemAdapterDelegate<MenuBottomSheetAction>() {

    override fun bindItem(referrer: ViewReferrer, item: MenuBottomSheetAction) {
        with(referrer.getView<TextView>(R.id.action_text)) {
            text = item.resolveName(this@ActionItemBinder.context)
            // Only a highlighted action with no icon (iconResId 0) gets the active text colour. A
            // highlighted action with an icon keeps the normal text colour, and the highlight
            // appears in the icon tint instead.
            if (item.iconResId == 0 && item.isHighlighted) {
                setTextColor(activeColor)
            } else {
                setTextColor(textColor)
            }
        }
        val iconView: ImageView = referrer.getView<ImageView>(R.id.action_icon)
        iconView.setImageResource(item.iconResId)

        if (item.isHighlighted) {
            iconView.setColorFilter(activeColor)
        } else {
            iconView.setColorFilter(inactiveColor)
        }
        if (item.shouldHideActionIcon) {
            iconView.hide()
        } else {
            iconView.show()
        }
        // Only onboarding actions hand their icon view to onIconClick, through runOnView.
        if (item.isShowOnboarding) {
            iconView.runOnView { onIconClick?.invoke(iconView) }
        }
    }

    override fun createReferrer(itemView: View): ViewReferrer {
        val referrer = ViewReferrer()
        val views = arrayOf(
            itemView.findViewById<TextView>(R.id.action_text).apply {
                setTextColor(textColor)
            },
            itemView.findViewById<ImageView>(R.id.action_icon).apply {
                show()
            },
            itemView.findViewById<View>(R.id.action_check_icon).apply {
                hide()
            }
        )
        // Views are registered under their own ids, which is what getView looks up in bindItem.
        for (view in views) {
            referrer.viewsById.put(view.id, view)
        }
        return referrer
    }
}
