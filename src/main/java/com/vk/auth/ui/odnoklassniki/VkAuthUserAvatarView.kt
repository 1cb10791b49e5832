/*
 * Builds a FrameLayout under the accent style that, at construction, inflates the avatar layout
 * into itself and places a Glide-created view inside its placeholder.
 */
package com.vk.auth.ui.odnoklassniki

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import app.navigation8.SuperappBridges
import com.vk.core.ui.themes.VKPlaceholderView
import image.glide.GlideImageController
import kz.belmevo.android.app.R
import app.ui.drawables.applyAccentStyle

class VkAuthUserAvatarView(
    ctx: Context,
    attrs: AttributeSet?
) : FrameLayout(ctx.applyAccentStyle(), attrs, 0)  {
    init {
        // This view and its children render in software rather than on a hardware layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        val rootView = LayoutInflater.from(context).inflate(R.layout.vk_user_avatar_item, this)

        val vkAvatarPlaceholderView: VKPlaceholderView = rootView.findViewById(R.id.user_avatar_placeholder)
        SuperappBridges.superappImage
        val imageController = GlideImageController(context)

        val avatar = imageController.createView()
        val selectedIcon = rootView.findViewById<ImageView>(R.id.selected_icon)
        // The avatar view comes from the Glide controller and is handed to the placeholder through
        // its a method.
        vkAvatarPlaceholderView.a(avatar)
    }
}
