package styleable

import kz.belmevo.android.app.R

/**
 * Attribute sets that custom views read by index with obtainStyledAttributes.
 */
object StyleableAttrs {

    /** 0: the toolbar variant (boolean), 1: error layout, 2: loading layout. */
    @JvmField
    val stateViewFlipper: IntArray = R.styleable.StateViewFlipper

    /** 0: background colours (a colour state list), 1: progress colour. */
    @JvmField
    val statefulMaterialButton: IntArray = R.styleable.StatefulMaterialButton
}
