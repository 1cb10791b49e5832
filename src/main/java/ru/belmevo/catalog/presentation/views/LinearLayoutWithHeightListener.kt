/*
 * Calls a caller-set callback after every layout pass, whether or not the height changed; the
 * default callback does nothing.
 */
package ru.belmevo.catalog.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class LinearLayoutWithHeightListener(context: Context, attrs: AttributeSet?) :
    LinearLayout(context, attrs) {

    var onHeightChangeListener: () -> Unit = {}

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)

        // Runs after super.onLayout, so children are already positioned when the callback reads
        // sizes.
        onHeightChangeListener()
    }

}
