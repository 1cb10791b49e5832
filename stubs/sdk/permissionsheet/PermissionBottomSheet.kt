// Stands in for the VK kit's permission request sheet (R8-renamed into package permissionsheet, not served): a
// confirmation sheet with a community photo or an icon, a title and a subtitle; allow and deny buttons (their texts can
// be changed: also as [grantTextRes]/[denyTextRes]), the answer goes to the sheet's confirmation listener (also
// [resultListener]); [newInstance] makes one with an icon.
package permissionsheet

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet
import com.vk.core.ui.image.VKImageController
import image.glide.GlideImageController
import kz.belmevo.android.app.R

class PermissionBottomSheet : ConfirmationBottomSheet() {
    var positiveButtonText: Int = R.string.vk_apps_access_allow
    var negativeButtonText: Int = R.string.vk_apps_access_disallow

    var grantTextRes: Int
        get() = positiveButtonText
        set(value) { positiveButtonText = value }

    var denyTextRes: Int
        get() = negativeButtonText
        set(value) { negativeButtonText = value }

    var resultListener: ConfirmationListener?
        get() = callback
        set(value) { callback = value }

    /** A recommendation request (the kit styled its icon differently). */
    var isRecommendation: Boolean = false

    override fun createContent(inflater: LayoutInflater, content: FrameLayout?): View {
        val context = inflater.context
        val args = requireArguments()
        val size = (56 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val photo = args.getString(ARG_PHOTO)
            if (photo != null) {
                val controller = GlideImageController(context)
                addView(controller.view, ViewGroup.LayoutParams(size, size))
                controller.loadUrl(photo, VKImageController.ImageParams(args.getFloat(ARG_CORNER_RADIUS), circle = args.getFloat(ARG_CORNER_RADIUS) == 0f))
            } else {
                addView(ImageView(context).apply { setImageResource(args.getInt(ARG_ICON)) }, ViewGroup.LayoutParams(size, size))
            }
            addView(TextView(context).apply { id = R.id.title; text = args.getString(ARG_TITLE); gravity = Gravity.CENTER; textSize = 20f })
            addView(TextView(context).apply { id = R.id.subtitle; text = args.getString(ARG_SUBTITLE); gravity = Gravity.CENTER })
        }
    }

    override fun getPositiveText(): String = getString(positiveButtonText)

    override fun getCancelText(): String = getString(negativeButtonText)

    override fun hasNegativeButton(): Boolean = true

    object PermissionBottomSheetBuilder {
        /** A sheet with the photo at [photoUrl] rounded by [cornerRadius] (0: a circle); [flags] is the R8 default mask. */
        @JvmStatic
        fun createWithPhoto(photoUrl: String, title: String, subtitle: String, cornerRadius: Float, flags: Int): PermissionBottomSheet =
            create(title, subtitle) { putString(ARG_PHOTO, photoUrl); putFloat(ARG_CORNER_RADIUS, cornerRadius) }

        @JvmStatic
        fun createWithIcon(iconRes: Int, title: String, subtitle: String): PermissionBottomSheet =
            create(title, subtitle) { putInt(ARG_ICON, iconRes) }

        private fun create(title: String, subtitle: String, image: Bundle.() -> Unit) = PermissionBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_SUBTITLE, subtitle)
                image()
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(id: Int, title: String, subTitle: String): PermissionBottomSheet =
            PermissionBottomSheetBuilder.createWithIcon(id, title, subTitle)

        private const val ARG_PHOTO = "arg_photo"
        private const val ARG_ICON = "arg_icon"
        private const val ARG_CORNER_RADIUS = "arg_corner_radius"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_SUBTITLE = "arg_subtitle"
    }
}
