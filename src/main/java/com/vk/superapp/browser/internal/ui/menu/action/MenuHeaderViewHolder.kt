/*
 * Builds the header row of the action menu: a title, a "more" label and an icon container filled
 * with a Glide-backed image view. A click on the row opens an https page in a view intent, with
 * the address built from SuperappApiCore.config. This happens only while isExpanded is true.
 * isExpanded starts false, and nothing in this class sets it to true.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation8.SuperappBridges
import com.vk.core.extensions.s
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.api.core.SuperappApiCore
import app.ui.drawables.createRippleBackground
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import app.browser.menu.ActionMenuListener

internal class MenuHeaderViewHolder(
    menuClickListener: ActionMenuListener,
    inflater: LayoutInflater,
    parent: ViewGroup
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.vk_action_menu_header_item, parent, false)) {

    var isExpanded = false

    val titleView = itemView.findViewById<TextView>(R.id.title_text)
    val moreView = itemView.findViewById<TextView>(R.id.more)
    val isCompact = false
    /**
     * A controller is created once per holder with the container's context. Its view is passed to
     * the container's a method when the holder is constructed.
     */
    val headerIcon: GlideImageController =
        itemView.findViewById<VKPlaceholderView>(R.id.header_icon_container).let {
            SuperappBridges.superappImage

            GlideImageController(context = it.context).apply {
                it.a(this.view)
            }
        }

    init {
        val listener = menuClickListener as ActionMenuListener
        listener.refresh()
        itemView.s {
            // The URI uses the https scheme, config.host as authority and config.about as a single
            // path segment. startActivity runs inside the builder scope, so build() sees all three
            // parts.
            if (isExpanded) {
                with(Uri.Builder()) {
                    scheme("https")
                    authority(SuperappApiCore.config.host)
                    appendPath(SuperappApiCore.config.about)
                    itemView.context.startActivity(Intent(Intent.ACTION_VIEW, build()))
                }
            }
        }
        itemView.let {
            it.background = it.context.createRippleBackground(Screen.a() * 8f)
        }
    }
}
