/*
 * A vertical placeholder made of an illustration, a title and a message, each centred
 * horizontally. The illustration view comes from the exposed GlideImageController, so callers load
 * the picture through imageController. Callers set the title through titleView and the message
 * through setMessage or messageView. init adds the views in that order and styles all three views.
 */
package app.ui.vk

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.navigation8.SuperappBridges
import app.theme2.ThemeUtils
import app.typography.applyFontStyle
import com.vk.core.util.Screen
import com.vk.typography.FontFamily
import image.glide.GlideImageController
import kz.belmevo.android.app.R

class EmptyStateView(context: Context) : LinearLayout(context) {

    /**
     * Created in init before its view is taken, so the view added below belongs to this
     * controller.
     */
    val imageController: GlideImageController

    val titleView: TextView
    val messageView: TextView

    init {
        SuperappBridges.superappImage
        imageController = GlideImageController(context)
        val illustration = imageController.view
        titleView = TextView(context)
        messageView = TextView(context)
        setPadding(
            /* left = */ Screen.b(18),
            /* top = */ Screen.b(28),
            /* right = */ Screen.b(18),
            /* bottom = */ Screen.b(18)
        )
        orientation = LinearLayout.VERTICAL
        addView(
            illustration,
            LayoutParams(iconSize, iconSize).apply { gravity = Gravity.CENTER })
        // The title uses the muted text colour at 20 medium, with top padding that separates it
        // from the illustration.
        with(ThemeUtils) { titleView.setTextColorFromTheme(R.attr.vk_text_muted) }
        titleView.gravity = Gravity.CENTER_HORIZONTAL
        titleView.applyFontStyle(
            FontFamily.MEDIUM,
            20.0f
        )
        titleView.setPadding(0, Screen.b(16), 0, 0)
        // A full-width title lets its horizontal centring take effect.
        addView(titleView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The message is styled like the title but smaller and regular weight, with a smaller gap
        // above it.
        messageView.gravity = Gravity.CENTER_HORIZONTAL
        messageView.applyFontStyle(
            FontFamily.REGULAR,
            14.0f
        )
        with(ThemeUtils) { messageView.setTextColorFromTheme(R.attr.vk_text_subhead) }
        messageView.setPadding(0, Screen.b(8), 0, 0)
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Resolves the string resource from the view's context each time; the title has no matching
     * helper.
     */
    fun setMessage(@StringRes textId: Int){
        messageView.text = context.getString(textId)
    }

    companion object {
        /**
         * Computed once, when the companion is initialised, and shared by every instance.
         */
        private val iconSize = Screen.b(72)
    }
}
