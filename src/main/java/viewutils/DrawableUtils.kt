package viewutils

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

object DrawableUtils {

    /**
     * Tints [drawable] in place with [color].
     */
    @JvmStatic
    fun applyTint(drawable: Drawable, color: Int) {
        DrawableCompat.setTint(drawable, color)
    }
}
