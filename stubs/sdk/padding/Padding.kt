// Stands in for the VK kit's padding helper (renamed package padding, not served): sets the given sides of a view's
// padding and keeps the others.
package padding

import android.view.View

fun View.applyPadding(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom,
) {
    setPadding(left, top, right, bottom)
}
