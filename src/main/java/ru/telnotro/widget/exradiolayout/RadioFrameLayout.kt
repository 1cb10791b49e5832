/*
 * CompoundFrameLayout meant as a radio option: toggle() reaches the parent implementation only
 * while toggleLocked is false, and accessibility reports this class's name.
 */
package ru.telnotro.widget.exradiolayout

import android.content.Context
import android.util.AttributeSet
import app.feedback.ui.CompoundFrameLayout as CheckableFrameLayout

class RadioFrameLayout(context: Context, attrs: AttributeSet?) : CheckableFrameLayout(context, attrs) {

    override fun getAccessibilityClassName(): CharSequence {
        return RadioFrameLayout::class.java.getName()
    }

    override fun toggle() {
        if (!toggleLocked) {
            super.toggle()
        }
    }
}
