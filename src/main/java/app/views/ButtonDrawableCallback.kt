/*
 * Drawable.Callback bound to one StatefulMaterialButton: when a drawable invalidates itself, the
 * button redraws, and requests to schedule or unschedule runnables do nothing here.
 */
package app.views

import android.graphics.drawable.Drawable
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton

class ButtonDrawableCallback(
    private val button: StatefulMaterialButton
) : Drawable.Callback {

    override fun invalidateDrawable(drawable: Drawable) {
        button.invalidate()
    }

    override fun scheduleDrawable(drawable: Drawable, what: Runnable, time: Long) = Unit

    override fun unscheduleDrawable(drawable: Drawable, runnable: Runnable) = Unit
}
