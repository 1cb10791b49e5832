/*
 * Draws a rounded outline as two stacked layers: a bottom fill layer that starts fully transparent
 * and a top layer that strokes the border in the given color, both with the same corner radius.
 * Both layers are found through two ids shared by every instance, so setFillColor can later paint
 * the bottom layer without touching the border.
 */
package drawable

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import androidx.core.view.ViewCompat

class RoundedBorderDrawable(radius: Float, strokeWidth: Int, strokeColor: Int, private val context: Context) :
    LayerDrawable(arrayOf(ShapeDrawable(), ShapeDrawable())) {

    init {
        // Eight values because GradientDrawable takes an x and a y radius for each of the four
        // corners; giving all of them the same radius makes equal circular corners.
        val radii = FloatArray(8)
        for (i in 0..7) {
            radii[i] = radius
        }

        val background = GradientDrawable()
        background.setColor(Color.TRANSPARENT)
        background.setStroke(strokeWidth, Color.TRANSPARENT)
        background.cornerRadii = radii

        val foreground = GradientDrawable()
        foreground.setColor(Color.TRANSPARENT)
        foreground.setStroke(strokeWidth, strokeColor)
        foreground.cornerRadii = radii

        // tags both layers so they can be looked up by id
        setId(0, backgroundLayerId)
        setId(1, strokeLayerId)

        // Replaces the placeholder ShapeDrawables passed to the superclass with the two gradients;
        // the lookup is by id, so it relies on setId having run first.
        setDrawableByLayerId(backgroundLayerId, background)
        setDrawableByLayerId(strokeLayerId, foreground)
    }

    fun setFillColor(color: Int) {
        val drawable = findDrawableByLayerId(backgroundLayerId)
        if (drawable is GradientDrawable) {
            drawable.setColor(color)
        } else {
            drawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
        }
    }

    companion object {
        @Deprecated("")
        @JvmField
        val backgroundLayerId = ViewCompat.generateViewId()

        @Deprecated("")
        @JvmField
        val strokeLayerId = ViewCompat.generateViewId()
    }
}
