/*
 * An empty view whose height is always spacerHeight, while its width follows whatever the parent
 * allows.
 */
package app.ui.vk

import android.content.Context
import android.view.View
import com.vk.core.util.Screen

class SpacerView(context: Context) : View(context) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced with an EXACTLY spec, so even a MATCH_PARENT or
        // WRAP_CONTENT height ends up at spacerHeight.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(spacerHeight, MeasureSpec.EXACTLY)
        )
    }

    companion object {
        private val spacerHeight = Screen.b(8)
    }
}
