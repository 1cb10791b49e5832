package styles

import kz.belmevo.android.app.R

/** The attribute set MaskImageView reads by index. */
object MaskImageStyleable {
    /** MaskImageView: index 0 is the mask drawable, index 1 whether the view is square. */
    @JvmField
    val attrs: IntArray = R.styleable.MaskImageView
}
