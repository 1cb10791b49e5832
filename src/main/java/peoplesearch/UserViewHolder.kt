/*
 * Holds one user row of the restore search list. init inflates the row layout and creates a Glide
 * image controller placed into the photo placeholder view. It reads the thumbnail size and builds
 * circular image options from a placeholder icon, colors resolved by f from theme attributes, and
 * a border width. It also finds the title and subtitle views. The adapter sets user on each bind;
 * a row click passes that user to the callback, or does nothing while user is null.
 */
package peoplesearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation8.SuperappBridges
import com.vk.core.extensions.f
import com.vk.core.extensions.k
import com.vk.core.ui.image.VKImageController
import com.vk.core.ui.themes.VKPlaceholderView
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.user.WebUserShortInfo
import image.glide.GlideImageController
import kz.belmevo.android.app.R

class UserViewHolder(
    parent: ViewGroup,
    clickListener: (WebUserShortInfo) -> Unit
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.vk_restore_search_user_item, parent, false)
) {

    val titleView: TextView

    val subtitleView: TextView

    val avatarController: GlideImageController

    val thumbSize: Int

    val imageOptions: VKImageController.a_2

    /**
     * Null until the first bind; the click handler reads it when clicked, so it reports the user
     * most recently bound to this row.
     */
    var user: WebUserShortInfo?=null

    init {
        SuperappBridges.superappImage
        val ctx = itemView.context
        avatarController = GlideImageController(ctx)
        val ctx2 = itemView.context

        // The adapter passes this pixel size to the user's image list to pick the avatar URL.
        thumbSize = ctx2.resources.getDimensionPixelSize(R.dimen.vk_small_photo_size)
        val ctx3 = itemView.context
        val placeholderColor = f(R.attr.vk_placeholder_icon_foreground_secondary, ctx3)
        val borderWidth = Screen.b(0.5f)
        val ctx4 = itemView.context
        val borderColor = f(R.attr.vk_image_border, ctx4)
        imageOptions = VKImageController.a_2(
            placeholderTint = placeholderColor, placeholderResId = R.drawable.vk_user_placeholder_icon_64,
            borderColor = borderColor, borderWidth = borderWidth.toFloat(), circle = true
        )
        val onlineView = itemView.findViewById<View>(R.id.online)
        onlineView.k()
        val verifiedView = itemView.findViewById<View>(R.id.verified)
        verifiedView.k()
        val photoView = itemView.findViewById<VKPlaceholderView>(R.id.photo)
        photoView.a(avatarController.view)
        titleView = itemView.findViewById<TextView>(R.id.title)
        subtitleView = itemView.findViewById<TextView>(R.id.subtitle)
        itemView.setOnClickListener {
            user?.let(clickListener)
        }
    }

}
