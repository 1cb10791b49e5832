// Stands in for the VK kit's sheet asking to join a community (R8-renamed into package groupsheet, not served): a
// confirmation sheet with the community's photo ("arg_photo"), name ("arg_title") and the request ("arg_subtitle").
package groupsheet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.vk.core.ui.bottomsheet.ConfirmationBottomSheet
import com.vk.core.ui.image.VKImageController
import image.glide.GlideImageController
import kz.belmevo.android.app.R

/**
 * Builds a centred column from the arguments: a 72 dp circular photo, loaded only when "arg_photo"
 * is not blank, then the title and subtitle, under allow and negative buttons.
 */
class GroupSubscribeSheet : ConfirmationBottomSheet() {
    override fun createContent(inflater: LayoutInflater, content: FrameLayout?): View {
        val context = inflater.context
        val args = requireArguments()
        val size = (72 * context.resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            val controller = GlideImageController(context)
            addView(controller.view, ViewGroup.LayoutParams(size, size))
            args.getString("arg_photo")?.takeIf { it.isNotBlank() }?.let { controller.loadUrl(it, VKImageController.ImageParams(circle = true)) }
            addView(TextView(context).apply { id = R.id.title; text = args.getString("arg_title"); gravity = Gravity.CENTER; textSize = 20f })
            addView(TextView(context).apply { id = R.id.subtitle; text = args.getString("arg_subtitle"); gravity = Gravity.CENTER })
        }
    }

    override fun getPositiveText(): String = getString(R.string.vk_apps_access_allow)

    override fun hasNegativeButton(): Boolean = true
}
